// Stand-in for Minecraft 1.21.1's PiglinEntity.
package net.minecraft;

public class class_4836 extends class_1309 {
    public class_4836(class_1937 world) { super(world); }
}
