// Stand-in for Minecraft 1.21.1's Toast.
package net.minecraft;

public interface class_368 {
    Object field_2208 = new Object();

    /** Draws the toast; the time is the milliseconds since the toast was first drawn. */
    class_369 method_1986(class_332 context, class_374 manager, long startTime);

    default Object method_1987() { return field_2208; }

    default int method_29049() { return 160; }

    default int method_29050() { return 32; }

    enum class_369 { field_2210 /* SHOW */, field_2209 /* HIDE */ }
}
