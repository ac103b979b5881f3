// Stand-in for Minecraft 1.21.1's Formatting: the formatting codes the mod uses, with their colours.
package net.minecraft;

public enum class_124 {
    field_1060(0x55FF55), // GREEN
    field_1061(0xFF5555), // RED
    field_1063(0x555555), // DARK_GRAY
    field_1065(0xFFAA00), // GOLD
    field_1068(0xFFFFFF), // WHITE
    field_1070(null);     // RESET

    public final Integer color;

    class_124(Integer color) { this.color = color; }
}
