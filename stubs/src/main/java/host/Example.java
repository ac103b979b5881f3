// Example host (stand-in for Fabric Loader starting Minecraft with the mod): creates the stand-in client with a player in
// a world, runs the mods' entrypoints from fabric.mod.json (the mixins are woven by MixinAgent, given as -javaagent),
// then plays one of each action that fires the Fabric events and prints what the stand-ins received.
package host;

import eu.midnightdust.lib.config.MidnightConfig;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public final class Example {
    /** The client, its player at 0.5, 64, 0.5 on stone in the plains, and the mods started as Fabric starts them. */
    public static class_310 start() {
        class_310 client = new class_310(new class_320("Player", UUID.fromString("069a79f4-44e9-4726-a5be-fca90e38aaf5")));
        client.singleplayer = true;
        class_1937 world = new class_1937(true, new class_2874(true, false),
                new class_6880<>(new class_5321<>(class_2960.method_60656("plains")), new class_1959()));
        client.field_1724 = new class_746(world);
        client.field_1724.method_5814(0.5, 64, 0.5);
        world.method_8501(new class_2338(0, 63, 0), class_2246.field_10340.method_9564());
        for (ModInitializer mod : Loader.entrypoints("main", ModInitializer.class)) {
            System.out.println("[host] main entrypoint " + mod.getClass().getName());
            mod.onInitialize();
        }
        for (ClientModInitializer mod : Loader.entrypoints("client", ClientModInitializer.class)) {
            System.out.println("[host] client entrypoint " + mod.getClass().getName());
            mod.onInitializeClient();
        }
        return client;
    }

    public static void main(String[] args) {
        class_310 client = start();
        class_746 player = client.field_1724;
        class_1937 world = player.method_37908();
        class_1268 hand = class_1268.field_5808;
        System.out.println("[host] class_304 woven with " + class_304.class.getInterfaces()[0].getName());

        report(client, "attack a villager", AttackEntityCallback.EVENT.invoker().interact(player, world, hand, new class_1646(world), null));
        report(client, "attack a pig", AttackEntityCallback.EVENT.invoker().interact(player, world, hand, new class_1452(world), null));
        class_1799 wornSword = new class_1799(class_1802.field_8802);
        wornSword.method_7974(1555);
        player.method_6122(hand, wornSword);
        report(client, "break the stone under the player with a sword 6 uses from breaking",
                AttackBlockCallback.EVENT.invoker().interact(player, world, hand, new class_2338(0, 63, 0), class_2350.field_11036));
        class_2338 log = new class_2338(2, 64, 0);
        world.method_8501(log, class_2246.field_10431.method_9564());
        player.method_6122(hand, new class_1799(class_1802.field_8556));
        report(client, "strip an oak log with an axe", UseBlockCallback.EVENT.invoker().interact(player, world, hand, new class_3965(log, class_2350.field_11039)));
        class_1799 apple = new class_1799(class_1802.field_8279);
        apple.method_57379(class_9334.field_49631, class_2561.method_43470("Lucky apple"));
        player.method_6122(hand, apple);
        report(client, "eat a renamed apple", UseItemCallback.EVENT.invoker().interact(player, world, hand).method_5467());
        class_1799 enchanted = new class_1799(class_1802.field_8802);
        enchanted.method_57379(class_9334.field_49633, Map.of(class_2960.method_60656("sharpness"), 5));
        player.method_6122(hand, enchanted);
        report(client, "drop an enchanted sword (dropped: false means kept)", player.method_7290(true));

        for (int i = 0; i <= 40; i++) client.method_1574(); // rich presence, when enabled, is updated on ticks 0, 20 and 40
        class_304 bypassKey = Arrays.stream(client.field_1690.field_1839).filter(k -> k.method_1431().equals("key.argon.overrideKey")).findFirst().orElseThrow();
        bypassKey.method_1422(class_3675.class_307.field_1668.method_1447(342));
        client.method_22683().keyEvent(342, true);
        printFrame("HUD frame while the bypass key (bound to left alt) is held", client.method_1523(true));
        report(client, "hold the bypass key", "held");
        client.method_22683().keyEvent(342, false);
        printFrame("HUD frame after release (coordinates and biome when isCoordinateAndBiomeShowed)", client.method_1523(true));
        client.method_1507(MidnightConfig.getScreen(null, "argon"));
        System.out.println("[host] config screen: " + client.field_1755.field_22785.getString() + "; config file: config/argon.json");
    }

    private static void printFrame(String title, class_332 frame) {
        System.out.println("[host] " + title + ":");
        for (class_332.Drawn drawn : frame.drawn) {
            System.out.println("  " + (drawn.what() instanceof class_2561 text ? text.getString() + String.format(" colour #%06X", drawn.color()) : drawn.what())
                    + " at " + drawn.x() + "," + drawn.y());
        }
    }

    /** Prints an action's result and what the stand-ins received from it: toasts, sounds, action-bar message. */
    private static void report(class_310 client, String action, Object result) {
        class_746 player = client.field_1724;
        System.out.println("[host] " + action + " -> " + (result == class_1269.field_5814 ? "FAIL" : result == class_1269.field_5811 ? "PASS" : result));
        for (class_368 toast : client.method_1566().toasts()) {
            class_332 context = new class_332();
            toast.method_1986(context, client.method_1566(), 0);
            StringBuilder text = new StringBuilder();
            context.drawn.stream().filter(d -> d.what() instanceof class_2561).forEach(d -> text.append(((class_2561) d.what()).getString()).append(" | "));
            System.out.println("  toast: " + text);
        }
        player.heardSounds.forEach(sound -> System.out.println("  sound: " + sound.method_14833()));
        if (player.actionBar != null) System.out.println("  action bar: " + player.actionBar.getString());
        // Clearing the toasts, sounds and action bar after printing keeps each report to what its
        // own action produced; without it, later reports would repeat earlier output.
        client.method_1566().method_2000();
        player.heardSounds.clear();
        player.actionBar = null;
    }
}
