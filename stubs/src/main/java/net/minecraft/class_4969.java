// Stand-in for Minecraft 1.21.1's RespawnAnchorBlock: the mod's rules test for this type.
package net.minecraft;

public class class_4969 extends class_2248 {
}
