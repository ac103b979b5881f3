// Stand-in for Minecraft 1.21.1's PolarBearEntity.
package net.minecraft;

public class class_1456 extends class_1309 {
    public class_1456(class_1937 world) { super(world); }
}
