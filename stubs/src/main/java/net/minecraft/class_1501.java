// Stand-in for Minecraft 1.21.1's LlamaEntity.
package net.minecraft;

public class class_1501 extends class_1309 {
    public class_1501(class_1937 world) { super(world); }
}
