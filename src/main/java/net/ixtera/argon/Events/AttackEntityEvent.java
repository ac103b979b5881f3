/*
 * Decides whether a player's hit on an entity goes through by testing the entity against a fixed
 * sequence of rules, each gated by a static ModConfig flag. The single listener returns
 * class_1269.field_5811 to let the hit proceed and class_1269.field_5814 to block it. Every
 * blocking rule except the durability check first plays a sound to the player, calls method_2000
 * on the client's toaster, and hands it a fresh CustomToast. Two early exits skip every rule: the
 * player's method_7337, and ArgonClient.overrideKeyPressed, which KeyInputHandler rewrites at the
 * end of each client tick. Rules run top to bottom and the first match wins, so order matters
 * wherever an entity fits more than one rule.
 */
package net.ixtera.argon.Events;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.function.CustomToast;
import net.ixtera.argon.function.DurabilitySecurity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1433;
import net.minecraft.class_1439;
import net.minecraft.class_1440;
import net.minecraft.class_1453;
import net.minecraft.class_1456;
import net.minecraft.class_1493;
import net.minecraft.class_1498;
import net.minecraft.class_1501;
import net.minecraft.class_1506;
import net.minecraft.class_1511;
import net.minecraft.class_1533;
import net.minecraft.class_1534;
import net.minecraft.class_1549;
import net.minecraft.class_1560;
import net.minecraft.class_1590;
import net.minecraft.class_1628;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_3966;
import net.minecraft.class_4466;
import net.minecraft.class_4836;
import net.minecraft.class_5762;
import net.minecraft.class_6053;
import net.minecraft.class_7298;

import org.jetbrains.annotations.Nullable;

public class AttackEntityEvent {
    /**
     * Reads the ModConfig flags at call time, so a changed setting applies to the very next hit
     * without re-registering the listener. Of the parameters, only playerEntity, hand and entity
     * feed into the decision.
     */
    public static class_1269 attackEntityListener(class_1657 playerEntity, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 result) {
        // The client and its toaster are fetched up front for every call, even though only the
        // blocking branches use the toaster.
        class_310 client = class_310.method_1551();
        class_374 toaster = client.method_1566();

        // When method_7337 is true the hit is allowed at once: no rule, no durability check, no
        // sound and no toast.
        if (playerEntity.method_7337()) {
            return class_1269.field_5811;
        }
        // This flag holds the bypass key state sampled by KeyInputHandler on the latest tick.
        // While it is set, every hit passes, including ones the durability check would block.
        if (ArgonClient.overrideKeyPressed) {
            return class_1269.field_5811;
        }
        // Every rule has the same shape: a config flag AND an instanceof test. If the flag is off,
        // an entity of that type falls through to later rules, so the named, tamed or durability
        // checks may still block it.
        if (ModConfig.preventVillagerPunching && entity instanceof class_1646) {
            // Feedback sound for a blocked hit. Every later blocking branch passes the same sound,
            // category and float arguments.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            // A new toast is built for each blocked hit. It has the class_1802.field_8077 icon,
            // the literal title "ARGON", the true flag, the colours 0xFFAA00 and 0xFF5555, and the
            // translatable key error.argon.message.actionPrevented. Every branch copies these
            // values, so a change to the look must be made in each one.
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            // method_2000 is called on the toaster before method_1999 queues the new toast; keep
            // this order when adding another rule.
            toaster.method_2000();
            toaster.method_1999(toast);
            // Returning here ends the chain, so no later rule and no durability check runs for
            // this hit.
            return class_1269.field_5814;
        }
        // Checked after the class_1646 rule. An entity matching both types is blocked by whichever
        // enabled rule comes first.
        if (ModConfig.preventZombifiedPiglinPunching && entity instanceof class_1590) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Gated by preventEndCrystalHitting; it blocks in the same way as the mob rules even
        // though the flag name speaks of hitting rather than punching.
        if (ModConfig.preventEndCrystalHitting && entity instanceof class_1511) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventIronGolemPunching with the class_1439 type test.
        if (ModConfig.preventIronGolemPunching && entity instanceof class_1439) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventBeePunching with the class_4466 type test.
        if (ModConfig.preventBeePunching && entity instanceof class_4466) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Because the cave spider rule comes later, turning this flag on also blocks class_1549
        // hits.
        if (ModConfig.preventSpiderPunching && entity instanceof class_1628) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // class_1549 is a subtype of class_1628, so the spider rule above already catches it
        // whenever preventSpiderPunching is set, whatever preventCaveSpiderPunching says.
        if (ModConfig.preventCaveSpiderPunching && entity instanceof class_1549) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventDolphinPunching with the class_1433 type test.
        if (ModConfig.preventDolphinPunching && entity instanceof class_1433) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventEndermanPunching with the class_1560 type test.
        if (ModConfig.preventEndermanPunching && entity instanceof class_1560) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventGoatPunching with the class_6053 type test.
        if (ModConfig.preventGoatPunching && entity instanceof class_6053) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventLlamaPunching with the class_1501 type test.
        if (ModConfig.preventLlamaPunching && entity instanceof class_1501) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventPandaPunching with the class_1440 type test.
        if (ModConfig.preventPandaPunching && entity instanceof class_1440) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // This class_4836 rule is independent of the class_1590 rule above; each has its own flag.
        if (ModConfig.preventPiglinPunching && entity instanceof class_4836) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventPolarBearPunching with the class_1456 type test.
        if (ModConfig.preventPolarBearPunching && entity instanceof class_1456) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Same pattern, gated by preventHorsePunching with the class_1498 type test.
        if (ModConfig.preventHorsePunching && entity instanceof class_1498) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // class_1506 is not a class_1498, so the horse rule above never catches it; only
        // preventSkeletonHorsePunching decides.
        if (ModConfig.preventSkeletonHorsePunching && entity instanceof class_1506) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // The type test is nested inside the flag test rather than joined with &&. The effect is
        // the same: with the flag off, the class_1493 check is never made.
        if (ModConfig.preventWolfPunching) {
            if (entity instanceof class_1493) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                class_368 toast = new CustomToast(
                        class_1802.field_8077,
                        class_2561.method_43470("ARGON"),
                        true,
                        0xFFAA00,
                        0xFF5555,
                        class_2561.method_43471("error.argon.message.actionPrevented")
                );
                toaster.method_2000();
                toaster.method_1999(toast);
                return class_1269.field_5814;
            }
        }
        // The durability check runs for every hit that no rule above blocked. When it returns
        // true, the hit is blocked without a toast. Because it sits before the named, tamed, rare,
        // item-frame and painting rules, those are not evaluated for that hit.
        if (DurabilitySecurity.checkDurabilitySecurity(playerEntity, hand)) {
            // This return also skips the sound, so a hit blocked for durability gives no audible
            // cue from this method.
            return class_1269.field_5814;
        }


        // Named mobs
        if (ModConfig.preventNamedMobPunching && entity instanceof class_1297 && entity.method_16914()) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }

        // Tamed animals
        if (ModConfig.preventTamedAnimalPunching && entity instanceof class_1321 && ((class_1321) entity).method_6181()) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Rare mobs
        if (ModConfig.preventRareMobPunching && (entity instanceof class_5762 || entity instanceof class_1453 || entity instanceof class_7298)) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Item frames
        if (ModConfig.preventItemFrameBreaking && entity instanceof class_1533) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // Paintings
        if (ModConfig.preventPaintingBreaking && entity instanceof class_1534) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
            class_368 toast = new CustomToast(
                    class_1802.field_8077,
                    class_2561.method_43470("ARGON"),
                    true,
                    0xFFAA00,
                    0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented")
            );
            toaster.method_2000();
            toaster.method_1999(toast);
            return class_1269.field_5814;
        }
        // No rule matched. This is the same value as the two early exits, so a caller cannot tell
        // why a hit was allowed.
        return class_1269.field_5811;
    }
}
