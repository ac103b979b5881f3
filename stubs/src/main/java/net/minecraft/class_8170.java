// Stand-in for Minecraft 1.21.1's BrushableBlock: the mod's rules test for this type.
package net.minecraft;

public class class_8170 extends class_2248 {
}
