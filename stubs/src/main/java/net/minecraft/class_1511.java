// Stand-in for Minecraft 1.21.1's EndCrystalEntity.
package net.minecraft;

public class class_1511 extends class_1297 {
    public class_1511(class_1937 world) { super(world); }
}
