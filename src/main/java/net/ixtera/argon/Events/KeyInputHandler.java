/*
 * Registers two key bindings, the bypass key and the config key, and an end-of-tick handler that
 * reads them. The handler keeps three ArgonClient flags in step: overrideKeyPressed, read by
 * AttackEntityEvent; shouldDrawBypassIcon, read by HudRenderEvent; and overrideKeySoundPlayed,
 * which keeps the click to once per press. register must run first, because the handler
 * dereferences both static key fields.
 */
package net.ixtera.argon.Events;

import eu.midnightdust.lib.config.MidnightConfig;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.sound.ModSounds;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import net.minecraft.class_437;

public class KeyInputHandler {

    public static final String KEY_CATEGORY_ARGON = "key.category.argon.main";
    public static final String KEY_BYPASSKEY = "key.argon.overrideKey";
    public static final String KEY_CONFIGKEY = "key.argon.configKey";

    public static class_304 bypassKey;
    public static class_304 configKey;

    /**
     * Both keys must already be assigned by register; with null fields the first tick would throw.
     */
    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (bypassKey.method_1434()) {
                assert class_310.method_1551().field_1724 != null;

                // overrideKeySoundPlayed makes the click and the badge happen once per press
                // rather than on every tick the key is held.
                if (!ArgonClient.overrideKeySoundPlayed) {
                    ArgonClient.shouldDrawBypassIcon = true;
                    class_310.method_1551().field_1724.method_17356(ModSounds.CLICK_SOUND, class_3419.field_15248, 1.0f, 1.0f);
                    ArgonClient.overrideKeySoundPlayed = true;
                }
            }
            else if (class_310.method_1551().field_1724 != null){
                // overrideKeyPressed still holds the previous tick's value at this point, so the
                // reset happens only on the tick the key is released.
                if (ArgonClient.overrideKeyPressed) {
                    ArgonClient.overrideKeySoundPlayed = false;
                    ArgonClient.shouldDrawBypassIcon = false;
                }
            }
            // Written after the checks above, so they compare against the previous tick, and this
            // value then serves hits until the next tick.
            ArgonClient.overrideKeyPressed = bypassKey.method_1434();

            if(configKey.method_1436()) {
                class_437 configScreen = MidnightConfig.getScreen(class_310.method_1551().field_1755, ArgonClient.MOD_ID);
                // The config screen opens only when no other screen is showing. The screen object
                // is still built on every press.
                if(client.field_1755 == null) {
                    client.method_1507(configScreen);
                }
            }
        });
    }

    public static void register() {
        // Both bindings are created with key code -1 in the same category. Registering them before
        // registerKeyInputs keeps the tick handler from seeing null fields.
        bypassKey = KeyBindingHelper.registerKeyBinding(new class_304(KEY_BYPASSKEY,
                class_3675.class_307.field_1668,-1, KEY_CATEGORY_ARGON));
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(KEY_CONFIGKEY,
                class_3675.class_307.field_1668,-1, KEY_CATEGORY_ARGON));

        registerKeyInputs();
    }
}
