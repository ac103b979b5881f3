// Stand-in for Minecraft 1.21.1's PlayerInventory: the main slots and the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private static final int field_30641 = 9;
    public int field_7545;
    public final class_1799[] field_7547 = new class_1799[36];

    public class_1661() { Arrays.fill(field_7547, class_1799.field_8037); }

    public class_1799 method_7391() { return field_7547[field_7545]; }

    /** One slot per scroll event, wrapping around the hotbar. */
    public void method_7373(double scrollAmount) {
        field_7545 = Math.floorMod(field_7545 - (int) Math.signum(scrollAmount), field_30641);
    }
}
