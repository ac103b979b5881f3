/*
 * Drives the client's input, HUD and toast paths. key binds a key code and sends a key event,
 * client.method_1574 runs one tick in which the key handlers react, and client.method_1523 draws a
 * frame whose recorded draws are searched for textures and text. The toast tests call the toast
 * manager's draw with explicit millisecond times to step through each toast's lifetime. Tests
 * release every key they press before ending, so later tests start with the keys up.
 */
package net.ixtera.argon;

import eu.midnightdust.lib.config.MidnightConfig;
import net.ixtera.argon.Events.KeyInputHandler;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.function.BiomeToast;
import net.ixtera.argon.function.CustomToast;
import net.ixtera.argon.sound.ModSounds;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.*;

/** Jobs 15 to 19: the keys on END_CLIENT_TICK, the HUD on HudRenderCallback, and the two toasts. */
class KeysHudToastTest {
    /**
     * The bypass icon counts as shown when this texture is among a frame's draws.
     */
    private static final class_2960 BADGE = class_2960.method_60654("argon:textures/gui/sprites/toast/badges.png");

    @BeforeEach
    void reset() { Game.reset(); }

    /**
     * The binding is set first and the event sent second, so the press lands on the binding under
     * test whatever its default key.
     */
    private static void key(class_304 binding, int code, boolean down) {
        binding.method_1422(class_3675.class_307.field_1668.method_1447(code));
        client.method_22683().keyEvent(code, down);
    }

    /**
     * Draws a whole frame with method_1523(false) and looks for the badge texture among its draws.
     */
    private static boolean iconDrawn() {
        return client.method_1523(false).drawn.stream().anyMatch(d -> BADGE.equals(d.what()));
    }

    @Test
    void bypassKeyHeldSkipsRulesWithOneClickAndTheIconPerHold() {
        // Two ticks with the key held, yet the click must be heard only once, which is the
        // once-per-hold rule.
        key(KeyInputHandler.bypassKey, 342, true);
        client.method_1574();
        client.method_1574();
        assertTrue(ArgonClient.overrideKeyPressed);
        assertEquals(List.of(ModSounds.CLICK_SOUND), player.heardSounds);
        assertEquals(class_2960.method_60655("argon", "click"), ModSounds.CLICK_SOUND.method_14833());
        assertTrue(iconDrawn());
        // The raw result is compared instead of using assertPassed, because the click sound is
        // still in heardSounds.
        assertEquals(class_1269.field_5811, attack(new class_1646(world)));
        player.heardSounds.clear();
        // One release and one tick clear both the flag and the icon.
        key(KeyInputHandler.bypassKey, 342, false);
        client.method_1574();
        assertFalse(ArgonClient.overrideKeyPressed);
        assertFalse(iconDrawn());
        // A fresh press after the release plays the click again, and the final release leaves the
        // key up for later tests.
        key(KeyInputHandler.bypassKey, 342, true);
        client.method_1574();
        assertEquals(List.of(ModSounds.CLICK_SOUND), player.heardSounds);
        key(KeyInputHandler.bypassKey, 342, false);
    }

    @Test
    void configKeyOpensTheConfigScreenOnlyWhenNoScreenIsOpen() {
        // The key goes down and up before the tick, and the screen still opens on that tick.
        key(KeyInputHandler.configKey, 79, true);
        key(KeyInputHandler.configKey, 79, false);
        client.method_1574();
        assertInstanceOf(MidnightConfig.MidnightConfigScreen.class, client.field_1755);
        assertEquals("Argon config", client.field_1755.field_22785.getString());
        client.method_1507(null);
        // This time the key is down while a class_465 screen is current, and after the tick that
        // same screen must remain.
        key(KeyInputHandler.configKey, 79, true);
        class_437 chest = new class_465(class_2561.method_43470("Chest"));
        client.method_1507(chest);
        client.method_1574();
        assertSame(chest, client.field_1755);
        key(KeyInputHandler.configKey, 79, false);
    }

    /**
     * Collects every text draw of a whole frame; with the overlay off, none are expected.
     */
    private static List<class_332.Drawn> hudTexts() {
        return client.method_1523(false).drawn.stream().filter(d -> d.what() instanceof class_2561).toList();
    }

    @Test
    void hudShowsCoordinatesAndTheBiomeInItsColourWhenSwitchedOn() {
        assertTrue(hudTexts().isEmpty());
        ModConfig.isCoordinateAndBiomeShowed = true;
        // (-3.5, 70.2, 12.9) shows as X -4, Y 70 and Z 12, so the values are floored: -3.5 goes
        // down to -4, and 12.9 to 12.
        player.method_5814(-3.5, 70.2, 12.9);
        List<class_332.Drawn> lines = hudTexts();
        assertEquals(List.of("X: -4", "Y: 70", "Z: 12", "Plains"), lines.stream().map(d -> ((class_2561) d.what()).getString()).toList());
        // The lines sit 10 pixels apart, starting at y 9.
        assertEquals(List.of(9, 19, 29, 39), lines.stream().map(class_332.Drawn::y).toList());
        assertEquals(0x4DD115, lines.get(3).color());
        var plains = world.biome;
        // The biome is swapped for a holder keyed mangrove_swamp and restored before any
        // assertion, so a failed check cannot leave the world changed. The shown name comes from
        // the id path, with the underscore turned into a space and the first letter capitalised.
        world.biome = new class_6880<>(new class_5321<>(class_2960.method_60656("mangrove_swamp")), new class_1959());
        lines = hudTexts();
        world.biome = plains;
        assertEquals("Mangrove swamp", ((class_2561) lines.get(3).what()).getString());
        assertEquals(0xD3D3D3, lines.get(3).color());
    }

    @Test
    void warningToastShowsForThreeSecondsFromItsFirstDrawInTheGivenStyle() {
        class_374 toasts = client.method_1566();
        // The true flag and 0xFFAA00 must come back as the title's style, and 0xFF5555 as the
        // message colour.
        toasts.method_1999(new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                class_2561.method_43471("error.argon.message.actionPrevented")));
        class_332 frame = new class_332();
        // The first draw at 10 000 ms starts a three-second clock: the toast is still there at 12
        // 999 and gone at 13 000, so it is removed once exactly 3 000 ms have passed.
        toasts.draw(frame, 10_000);
        // Draws 1 and 2 are the title and the message, after whatever is drawn first.
        class_2561 title = (class_2561) frame.drawn.get(1).what();
        class_2561 text = (class_2561) frame.drawn.get(2).what();
        assertEquals(new class_2583(0xFFAA00, true), title.method_10866());
        assertEquals(0xFF5555, text.method_10866().color());
        toasts.draw(new class_332(), 12_999);
        assertEquals(1, toasts.toasts().size());
        toasts.draw(new class_332(), 13_000);
        assertTrue(toasts.toasts().isEmpty());
    }

    @Test
    void biomeToastIsRefreshedRatherThanStackedAndHidesFiveSecondsAfterTheLastRefresh() {
        class_374 toasts = client.method_1566();
        // A holder with a null key adds no toast at all.
        BiomeToast.show(toasts, new class_6880<>(null, new class_1959()));
        assertTrue(toasts.toasts().isEmpty());
        BiomeToast.show(toasts, world.biome);
        class_332 frame = new class_332();
        toasts.draw(frame, 1_000);
        // The first draw is the background texture, which must exist as a resource under
        // assets/<namespace>/<path>.
        class_2960 texture = (class_2960) frame.drawn.get(0).what();
        assertNotNull(BiomeToast.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.method_12832()));
        // The biome line is expected to read as the translation key biome.minecraft.plains.
        assertEquals(List.of("ARGON", "biome.minecraft.plains"), frame.drawn.stream().filter(d -> d.what() instanceof class_2561).map(d -> ((class_2561) d.what()).getString()).toList());
        assertInstanceOf(class_1799.class, frame.drawn.get(3).what());
        toasts.draw(new class_332(), 4_000);
        // Showing desert while the plains toast is up updates that toast: the list still holds
        // one, and the next draw shows the new biome.
        BiomeToast.show(toasts, new class_6880<>(new class_5321<>(class_2960.method_60656("desert")), new class_1959()));
        assertEquals(1, toasts.toasts().size());
        frame = new class_332();
        toasts.draw(frame, 5_000);
        assertEquals("biome.minecraft.desert", ((class_2561) frame.drawn.get(2).what()).getString());
        // The five seconds run from the first draw after the refresh, at 5 000: the toast is there
        // at 9 999 and gone at 10 000. Counted from the draw at 4 000, it would already be gone at
        // 9 999.
        toasts.draw(new class_332(), 9_999);
        assertEquals(1, toasts.toasts().size());
        toasts.draw(new class_332(), 10_000);
        assertTrue(toasts.toasts().isEmpty());
    }
}
