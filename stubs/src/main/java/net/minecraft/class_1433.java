// Stand-in for Minecraft 1.21.1's DolphinEntity.
package net.minecraft;

public class class_1433 extends class_1309 {
    public class_1433(class_1937 world) { super(world); }
}
