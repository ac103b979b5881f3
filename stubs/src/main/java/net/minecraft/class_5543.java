// Stand-in for Minecraft 1.21.1's BuddingAmethystBlock: the mod's rules test for this type.
package net.minecraft;

public class class_5543 extends class_2248 {
}
