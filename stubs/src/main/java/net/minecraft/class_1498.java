// Stand-in for Minecraft 1.21.1's HorseEntity.
package net.minecraft;

public class class_1498 extends class_1309 {
    public class_1498(class_1937 world) { super(world); }
}
