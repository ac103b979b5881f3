// Stand-in for Minecraft 1.21.1's CoralBlock: the mod's rules test for this type.
package net.minecraft;

public class class_2301 extends class_2248 {
}
