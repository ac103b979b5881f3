// Stand-in for Minecraft 1.21.1's ShaderProgram.
package net.minecraft;

public class class_5944 {
}
