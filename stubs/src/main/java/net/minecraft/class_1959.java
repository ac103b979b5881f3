// Stand-in for Minecraft 1.21.1's Biome: only its identity is used.
package net.minecraft;

public class class_1959 {
}
