/*
 * Sets up the mod's settings: on initialization, MidnightConfig is given the mod ID and the
 * ModConfig class to manage.
 */
package net.ixtera.argon;

import eu.midnightdust.lib.config.MidnightConfig;

import net.ixtera.argon.config.ModConfig;
import net.fabricmc.api.ModInitializer;

public class Argon implements ModInitializer {
    public static final String MOD_ID = "argon";

    @Override
    public void onInitialize() {
        MidnightConfig.init(MOD_ID, ModConfig.class);
    }
}
