// Stand-in for Minecraft 1.21.1's AxeItem: the mod's rules test for this type.
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(class_1793 settings) { super(settings); }
}
