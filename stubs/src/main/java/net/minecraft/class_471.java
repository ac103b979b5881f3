// Stand-in for Minecraft 1.21.1's AnvilScreen.
package net.minecraft;

public class class_471 extends class_465 {
    public class_471(class_2561 title) { super(title); }
}
