// Stand-in for Minecraft 1.21.1's Text: literal or translatable text with a style and appended siblings.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_5250 method_43470(String literal) { return new class_5250(literal, null); }

    static class_5250 method_43471(String key) { return new class_5250(null, key); }

    /** The text as shown: translations resolved, siblings appended. */
    String getString();

    class_2583 method_10866();

    List<class_2561> method_10855();
}
