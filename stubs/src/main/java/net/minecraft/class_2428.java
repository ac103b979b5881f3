// Stand-in for Minecraft 1.21.1's NoteBlock: the mod's rules test for this type.
package net.minecraft;

public class class_2428 extends class_2248 {
}
