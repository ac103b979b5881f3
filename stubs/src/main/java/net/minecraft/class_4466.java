// Stand-in for Minecraft 1.21.1's BeeEntity.
package net.minecraft;

public class class_4466 extends class_1309 {
    public class_4466(class_1937 world) { super(world); }
}
