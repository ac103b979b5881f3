// Stand-in for Minecraft 1.21.1's CaveVines (an interface of the cave vine blocks there, a block here): whether it bears
// glow berries.
package net.minecraft;

public class class_5803 extends class_2248 {
    public static final class_2746 field_28688 = new class_2746("berries");

    public class_5803() { method_9590(method_9564().method_11657(field_28688, false)); }
}
