// Stand-in for Minecraft 1.21.1's ParrotEntity.
package net.minecraft;

public class class_1453 extends class_1321 {
    public class_1453(class_1937 world) { super(world); }
}
