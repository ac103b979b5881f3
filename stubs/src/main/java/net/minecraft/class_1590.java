// Stand-in for Minecraft 1.21.1's ZombifiedPiglinEntity.
package net.minecraft;

public class class_1590 extends class_1309 {
    public class_1590(class_1937 world) { super(world); }
}
