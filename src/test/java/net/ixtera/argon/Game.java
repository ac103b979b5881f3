/*
 * Holds the single client that every test class shares, together with the helpers they use to
 * drive it. The static initializer writes config/argon.json, starts the client, records whether
 * rich presence came up at boot, then turns presence off and takes a snapshot of every ModConfig
 * Entry field as its default. reset writes those snapshots back and returns the client, player and
 * key flags to their start state before each test. The attack, use and place helpers fire the same
 * Fabric events the mod listens on, and assertBlocked and assertPassed read the recorded sounds
 * and toasts.
 */
package net.ixtera.argon;

import eu.midnightdust.lib.config.MidnightConfig;
import host.Example;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.ixtera.argon.Events.KeyInputHandler;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The stand-in client, started once per test run by the example host (entrypoints from fabric.mod.json, mixins woven
 * by the agent), with a config/argon.json that only switches rich presence on.
 */
final class Game {
    static final Path CONFIG = Path.of("config", "argon.json");
    /**
     * Read right after start and before presence is switched off below, so tests can still see the
     * status at boot.
     */
    static final boolean presenceStartedAtBoot;
    static final class_310 client;
    static final class_746 player;
    static final class_1937 world;
    static final class_1268 MAIN = class_1268.field_5808;
    /**
     * Filled once in the static block after isRichPresenceEnabled has been set false, so reset
     * restores false there, not the true written to the file.
     */
    private static final Map<Field, Object> defaults = new HashMap<>();

    static {
        // The file is written before Example.start so the client boots with it. An IOException is
        // rethrown unchecked, so loading this class fails outright.
        try {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, "{\"isRichPresenceEnabled\": true}");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        client = Example.start();
        presenceStartedAtBoot = RichPresenceListener.rpcStatus;
        player = client.field_1724;
        // The world is taken from the player, so place and the event helpers all act on the world
        // the player is in.
        world = player.method_37908();
        ModConfig.isRichPresenceEnabled = false;
        // Only public fields with an Entry are captured; the category constants and any other
        // statics are never written by reset.
        for (Field field : ModConfig.class.getFields()) {
            if (field.isAnnotationPresent(MidnightConfig.Entry.class)) defaults.put(field, read(field, null));
        }
    }

    /** ModConfig back to its defaults, and the client, player and mod state as at start. */
    static void reset() {
        // The boxed values read at start are written back by reflection, so every field type gets
        // back its start value.
        defaults.forEach((field, value) -> write(field, null, value));
        // Clears the pending toasts, so assertPassed in the next test starts from an empty list.
        client.method_1566().method_2000();
        client.method_1507(null);
        client.serverEntry = null;
        client.singleplayer = true;
        player.heardSounds.clear();
        player.actionBar = null;
        player.method_31549().field_7477 = false;
        player.method_31549().field_7479 = false;
        player.spectator = false;
        player.fallFlying = false;
        // Position (0.5, 64, 0.5) is the starting point that BreakBlockTest's under-the-player
        // checks count from.
        player.method_5814(0.5, 64, 0.5);
        player.method_18799(class_243.field_1353);
        // Sets the selected hotbar slot back to 0, which MixinTest's scroll checks start from.
        player.method_31548().field_7545 = 0;
        hold(class_1799.field_8037);
        // The bypass binding is released as well as the flags, since a held binding makes the next
        // tick set overrideKeyPressed and skip the cooldown change again.
        KeyInputHandler.bypassKey.method_23481(false);
        ArgonClient.overrideKeyPressed = false;
        ArgonClient.overrideKeySoundPlayed = false;
        ArgonClient.shouldDrawBypassIcon = false;
    }

    /**
     * Replaces the main-hand stack and returns that same instance, so callers can damage it
     * afterwards, as the durability tests do.
     */
    static class_1799 hold(class_1799 stack) {
        player.method_6122(MAIN, stack);
        return stack;
    }

    /**
     * A null customName gives a plain stack; otherwise the text from method_43470 is stored under
     * class_9334.field_49631.
     */
    static class_1799 stack(class_1792 item, String customName) {
        class_1799 stack = new class_1799(item);
        if (customName != null) stack.method_57379(class_9334.field_49631, class_2561.method_43470(customName));
        return stack;
    }

    /**
     * Overwrites whatever state was at the position and returns the position for attackBlock or
     * use.
     */
    static class_2338 place(int x, int y, int z, class_2680 state) {
        class_2338 pos = new class_2338(x, y, z);
        world.method_8501(pos, state);
        return pos;
    }

    /**
     * Always uses the main hand and face class_2350.field_11036; the result is the combined answer
     * of every listener on the event.
     */
    static class_1269 attackBlock(class_2338 pos) {
        return AttackBlockCallback.EVENT.invoker().interact(player, world, MAIN, pos, class_2350.field_11036);
    }

    static class_1269 attack(class_1297 entity) {
        // The hit result passed is null, so every listener here sees none.
        return AttackEntityCallback.EVENT.invoker().interact(player, world, MAIN, entity, null);
    }

    static class_1269 use(class_2338 pos, class_2350 side) {
        return UseBlockCallback.EVENT.invoker().interact(player, world, MAIN, new class_3965(pos, side));
    }

    static class_1271<class_1799> useItem() {
        return UseItemCallback.EVENT.invoker().interact(player, world, MAIN);
    }

    /** Blocked with the warning sound and exactly one translated warning toast. */
    static void assertBlocked(class_1269 result) {
        // The state is cleared only after all three checks hold, so a failure leaves the sounds
        // and toasts in place, while a pass lets the same test assert another block straight
        // after.
        assertEquals(class_1269.field_5814, result);
        assertEquals(List.of(class_3417.field_15008), player.heardSounds);
        assertEquals(List.of("ARGON", "Action prevented!"), toastTexts());
        client.method_1566().method_2000();
        player.heardSounds.clear();
    }

    static void assertPassed(class_1269 result) {
        // A pass requires both no toast and no sound, so a rule that warns but still lets the
        // action through fails here.
        assertEquals(class_1269.field_5811, result);
        assertTrue(client.method_1566().toasts().isEmpty() && player.heardSounds.isEmpty());
    }

    /** The texts that the toast manager's toasts draw, in order. */
    static List<String> toastTexts() {
        // Draws all current toasts into a fresh context with time argument 0 and keeps only the
        // text draws, so textures and item icons are ignored.
        class_332 context = new class_332();
        client.method_1566().draw(context, 0);
        return context.drawn.stream().filter(d -> d.what() instanceof class_2561).map(d -> ((class_2561) d.what()).getString()).toList();
    }

    /**
     * setAccessible lets the tests reach private fields such as the cooldown counters. Access
     * failures become IllegalStateException, so callers need no throws clause.
     */
    static Object read(Field field, Object owner) {
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object owner, Object value) {
        try {
            field.setAccessible(true);
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField searches only the given class and not its supertypes, so owner must be the
     * class that declares the field.
     */
    static Field field(Class<?> owner, String name) {
        try {
            return owner.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
