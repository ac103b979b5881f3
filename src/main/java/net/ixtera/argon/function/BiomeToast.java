/*
 * Shows a single toast naming the biome the player entered, replacing its text instead of stacking
 * a new toast when one is already on screen. show() looks up an existing BiomeToast through the
 * manager; if none is found it builds one with an icon, a fixed "ARGON" title and the biome name,
 * otherwise it swaps in the new name and raises justUpdated. On the next draw, method_1986 sees
 * that flag and restarts the timer from the time it is given, so each biome change keeps the toast
 * visible for another DURATION.
 */
package net.ixtera.argon.function;

import net.ixtera.argon.ArgonClient;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_6880;

public class BiomeToast implements class_368 {
    private static final class_2960 TOAST_TEXTURE = class_2960.method_60655(ArgonClient.MOD_ID, "textures/gui/sprites/toast/toasts.png");
    private static final long DURATION = 5000L;
    private long startTime;
    private boolean justUpdated;
	private class_1799 icon;
	private class_2561 title;
    private class_2561 text;

    @Override
    public class_369 method_1986(class_332 context, class_374 manager, long startTime) {
        // The flag set by addBiome is consumed here, on the next draw, so the timer restarts from
        // this frame's time rather than from the moment show() ran.
        if (this.justUpdated) {
            this.startTime = startTime;
            this.justUpdated = false;
        }
        context.method_25302(TOAST_TEXTURE, 0, 0, 0, 0, this.method_29049(), this.method_29050());
		context.method_51439(manager.method_1995().field_1772, this.title, 30, 7, 0xFF500050, false);
		context.method_51439(manager.method_1995().field_1772, this.text, 30, 18, 0xFF000000, false);
		context.method_51427(icon, 5, 10);
        // The toast stays until 5000 ms have passed since startTime; for example startTime 2000
        // and a current time of 7000 gives 5000, which ends it.
        return startTime - this.startTime >= DURATION ? class_369.field_2209 : class_369.field_2210;
    }

    /**
     * Sets only the flag; the actual timer reset happens in method_1986.
     */
    private void addBiome() { this.justUpdated = true; }

    // Reuses an already visible biome toast instead of stacking a new one
    public static void show(class_374 manager, class_6880<class_1959> biome) {
        BiomeToast biomeToast = manager.method_1997(BiomeToast.class, field_2208);
        // A biome holder without a key produces no toast and no update at all.
        biome.method_40230().ifPresent(key -> {
            // The text is the biome's translation key, e.g. "biome.minecraft.plains".
            class_2561 name = class_2561.method_43471("biome." + key.method_29177().toString().replace(':', '.'));
            // No matching toast is showing, so a new one is added.
            if (biomeToast == null) {
                BiomeToast toast = new BiomeToast();
                toast.setIcon(class_1802.field_8077.method_7854());
                toast.setTitle(class_2561.method_43470("ARGON"));
                toast.setText(name);
                manager.method_1999(toast);
            } else {
                biomeToast.setText(name);
                biomeToast.addBiome();
            }
        });
    }

	public void setIcon(class_1799 icon) { this.icon = icon; }
	public void setTitle(class_2561 title) { this.title = title; }
    public void setText(class_2561 text) { this.text = text; }
}
