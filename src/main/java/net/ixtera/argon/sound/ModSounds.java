/*
 * Builds each sound event from an id in the ArgonClient.MOD_ID namespace and registers it into
 * class_7923.field_41172 while the static fields initialise, so the registration happens when the
 * class loads and registerSounds itself only logs.
 */
package net.ixtera.argon.sound;

import net.ixtera.argon.ArgonClient;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Played by KeyInputHandler once per bypass-key hold. Registered as argon:click when this class loads; the file is
     * assets/argon/sounds/click.ogg, listed in assets/argon/sounds.json.
     */
    public static final class_3414 CLICK_SOUND = registerSoundEvent("click");

    /**
     * The same id serves as the registry key and is stored inside the event, so
     * CLICK_SOUND.method_14833 returns argon:click, which KeysHudToastTest checks.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655(ArgonClient.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    // Loads this class, which registers the sounds above exactly once.
    public static void registerSounds() {
        ArgonClient.LOGGER.info("Registering sounds for " + ArgonClient.MOD_ID);
    }
}
