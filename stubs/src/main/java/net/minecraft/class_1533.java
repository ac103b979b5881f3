// Stand-in for Minecraft 1.21.1's ItemFrameEntity.
package net.minecraft;

public class class_1533 extends class_1297 {
    public class_1533(class_1937 world) { super(world); }
}
