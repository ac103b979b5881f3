// Stand-in for Minecraft 1.21.1's CreativeInventoryScreen.
package net.minecraft;

public class class_481 extends class_465 {
    public class_481(class_2561 title) { super(title); }
}
