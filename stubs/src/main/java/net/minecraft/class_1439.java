// Stand-in for Minecraft 1.21.1's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1309 {
    public class_1439(class_1937 world) { super(world); }
}
