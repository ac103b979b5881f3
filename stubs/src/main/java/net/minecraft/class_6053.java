// Stand-in for Minecraft 1.21.1's GoatEntity.
package net.minecraft;

public class class_6053 extends class_1309 {
    public class_6053(class_1937 world) { super(world); }
}
