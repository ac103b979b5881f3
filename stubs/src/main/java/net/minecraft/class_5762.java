// Stand-in for Minecraft 1.21.1's AxolotlEntity.
package net.minecraft;

public class class_5762 extends class_1309 {
    public class_5762(class_1937 world) { super(world); }
}
