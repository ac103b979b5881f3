// Stand-in for Minecraft 1.21.1's HoneycombItem: which waxed block each unwaxes to.
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

public class class_5953 {
    /**
     * Holds one pair only, where the game's map covers every waxable copper block.
     */
    public static final Supplier<Map<class_2248, class_2248>> field_29561 = () -> Map.of(class_2246.field_27133, class_2246.field_27119);
}
