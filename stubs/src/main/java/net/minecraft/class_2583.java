// Stand-in for Minecraft 1.21.1's Style: the colour (RGB, null for none) and bold flag of a text.
package net.minecraft;

public record class_2583(Integer color, Boolean bold) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_36139(int rgb) { return new class_2583(rgb, bold); }

    public class_2583 method_10977(class_124 formatting) { return new class_2583(formatting.color, bold); }

    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold); }
}
