// Stand-in for Minecraft 1.21.1's DimensionType: whether beds and respawn anchors work there.
package net.minecraft;

public record class_2874(boolean comp_648, boolean comp_649) {
}
