// Stand-in for Minecraft 1.21.1's DrawContext: records what is drawn, where, and in which colour. Text advances
// 6 pixels a character.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** A texture (class_2960), a text (class_2561) or an item stack (class_1799), at x, y. */
    public record Drawn(Object what, int x, int y, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { drawn.add(new Drawn(texture, x, y, 0)); }

    public void method_51427(class_1799 stack, int x, int y) { drawn.add(new Drawn(stack, x, y, 0)); }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn(text, x, y, color));
        // Every character counts 6 pixels here, while the game sums each glyph's font width.
        return x + (text == null ? 0 : 6 * text.getString().length());
    }
}
