// Stand-in for Minecraft 1.21.1's TintedGlassBlock: the mod's rules test for this type.
package net.minecraft;

public class class_5555 extends class_2248 {
}
