/*
 * Gives Mod Menu a factory that passes the current parent screen to
 * CreateModConfig.createConfigScreen each time the settings open.
 */
package net.ixtera.argon.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (net.minecraft.class_437 parent) -> CreateModConfig.createConfigScreen(parent);
    }
}
