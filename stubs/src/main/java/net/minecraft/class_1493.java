// Stand-in for Minecraft 1.21.1's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1937 world) { super(world); }
}
