/*
 * Polls the live key state of every binding in the "key.categories.movement" category and stores
 * it as that binding's pressed state, for use while a screen is open.
 */
package net.ixtera.argon.keybind;

import net.ixtera.argon.mixin.accessor.KeyBindingAccessor;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class ScreenMovementKeybind {
    /**
     * Window handle read once when the class loads and reused for every key poll.
     */
    private static final long handle = class_310.method_1551().method_22683().method_4490();

    // Sets if movement keys are pressed on screens
    public static void checkForMovementKeybind(class_310 client) {
        for (class_304 key : client.field_1690.field_1839) {
            if (key.method_1423().equals("key.categories.movement")) {
                // The accessor supplies the bound key, whose code is polled against the window
                // handle.
                key.method_23481(class_3675.method_15987(handle, ((KeyBindingAccessor)key).getBoundKey().method_1444()));
            }
        }
    }
}
