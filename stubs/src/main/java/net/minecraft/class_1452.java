// Stand-in for Minecraft 1.21.1's PigEntity.
package net.minecraft;

public class class_1452 extends class_1309 {
    public class_1452(class_1937 world) { super(world); }
}
