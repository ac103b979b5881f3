// Stand-in for Minecraft 1.21.1's SkeletonHorseEntity.
package net.minecraft;

public class class_1506 extends class_1309 {
    public class_1506(class_1937 world) { super(world); }
}
