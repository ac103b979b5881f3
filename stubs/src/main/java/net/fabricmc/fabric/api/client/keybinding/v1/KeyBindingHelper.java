// Stand-in for Fabric API's KeyBindingHelper: adds a mod's key binding to the client's options.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_315;
import net.minecraft.class_310;

import java.util.Arrays;

public final class KeyBindingHelper {
    /**
     * Registering the same binding twice does not throw here, unlike Fabric API.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_315 options = class_310.method_1551().field_1690;
        options.field_1839 = Arrays.copyOf(options.field_1839, options.field_1839.length + 1);
        options.field_1839[options.field_1839.length - 1] = keyBinding;
        return keyBinding;
    }
}
