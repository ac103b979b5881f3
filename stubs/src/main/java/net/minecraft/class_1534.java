// Stand-in for Minecraft 1.21.1's PaintingEntity.
package net.minecraft;

public class class_1534 extends class_1297 {
    public class_1534(class_1937 world) { super(world); }
}
