// Stand-in for Minecraft 1.21.1's HandledScreen: a container screen (a chest's, a furnace's, ...).
package net.minecraft;

public class class_465 extends class_437 {
    public class_465(class_2561 title) { super(title); }
}
