// Stand-in for Minecraft 1.21.1's SweetBerryBushBlock: age 0 to 3, berries to pick from age 2.
package net.minecraft;

public class class_3830 extends class_2248 {
    public static final class_2758 field_17000 = new class_2758("age");

    public class_3830() { method_9590(method_9564().method_11657(field_17000, 0)); }
}
