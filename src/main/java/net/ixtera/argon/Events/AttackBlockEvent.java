/*
 * Fabric block-attack handler that stops the player from breaking blocks covered by the enabled
 * ModConfig protections. Players for whom method_7337 is true, and any attack while
 * ArgonClient.overrideKeyPressed is set, get field_5811 before any check. Otherwise
 * DurabilitySecurity is consulted first, then each enabled rule in a fixed order. The first rule
 * that matches plays a sound, calls method_2000 on the toaster, queues an "ARGON" CustomToast
 * through method_1999 and returns field_5814. An attack that matches nothing returns field_5811.
 */
package net.ixtera.argon.Events;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.function.CustomToast;
import net.ixtera.argon.function.DurabilitySecurity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2389;
import net.minecraft.class_2506;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_5543;
import net.minecraft.class_5555;
import net.minecraft.class_8170;

public class AttackBlockEvent {

    public static class_1269 attackBlockListener(class_1657 playerEntity, class_1937 world, class_1268 hand, class_2338 blockPos, class_2350 direction) {
        if (playerEntity.method_7337()) {
            return class_1269.field_5811;
        }
        if (ArgonClient.overrideKeyPressed) {
            return class_1269.field_5811;
        }

        class_310 client = class_310.method_1551();
		class_374 toaster = client.method_1566();

        // The block is read once and reused by the instanceof rules; the crop rule reads the state
        // again to pass it to method_9825.
        class_2248 targetBlock = world.method_8320(blockPos).method_26204();
        // Both pairs become "a, b" text, so the test below is a string equality: block values 12
        // and -4 match only a player whose method_31477 and method_31479 give 12 and -4.
        String blockPosition =  blockPos.method_10263() + ", " + blockPos.method_10260();
        String playerPosition = playerEntity.method_31477() + ", " +  playerEntity.method_31479();

        // The durability check runs before any config rule and blocks the attack on its own,
        // without the sound or toast used below.
        if (DurabilitySecurity.checkDurabilitySecurity(playerEntity, hand)) {
            return class_1269.field_5814;
        }

        // Rules are tried in this order and the first match returns, so a block covered by several
        // rules is reported once.
        if (ModConfig.preventMiningUnderCharacter) {
            if (playerPosition.equals(blockPosition)) {
                int blockPosY = blockPos.method_10264();
                int playerPosY = (int) Math.round(playerEntity.method_23318());
                // The player's height is rounded, not floored: at 64.0 or 64.4 it becomes 64 and a
                // block at 63 is protected, but at 64.5 it rounds to 65, so the protected block is
                // at 64.
                if (blockPosY == (playerPosY - 1)) {
                    playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                    class_368 toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xffaa00,0xFF5555,class_2561.method_43471("error.argon.message.actionPrevented"));
                    toaster.method_2000();
                    toaster.method_1999(toast);
                    return class_1269.field_5814;
                }
            }
        }

        if (ModConfig.preventBuddingAmethyst) {
            if (targetBlock instanceof class_5543) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                class_368 toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xffaa00,0xFF5555,class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);
                return class_1269.field_5814;
            }
        }

        if (ModConfig.preventGlassBreaking) {
            // Plain glass is matched by its method_9539 text and the rest by class, so any block
            // of those classes is caught whatever its text.
            if (targetBlock.method_9539().equals("block.minecraft.glass")
            || targetBlock instanceof class_2506
            || targetBlock instanceof class_2389
            || targetBlock instanceof class_5555) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                class_368 toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xffaa00,0xFF5555,class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);
                return class_1269.field_5814;
            }
        }

        if (ModConfig.preventSuspiciousBlockBreaking) {
            if (targetBlock instanceof class_8170) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                class_368 toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xffaa00,0xFF5555,class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);
                return class_1269.field_5814;
            }
        }

        if (ModConfig.preventEnderChestBreaking) {
            if (targetBlock instanceof class_2336) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                class_368 toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xffaa00,0xFF5555,class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);
                return class_1269.field_5814;
            }
        }

        if (ModConfig.preventNonMatureCropHarvesting) {
            if (targetBlock instanceof class_2302) {
                // Only a false result from method_9825 blocks, so a class_2302 block for which it
                // returns true can still be broken.
                if(!((class_2302)targetBlock).method_9825(world.method_8320(blockPos))) {
                    playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0f, 1.0f);
                    class_368 toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xffaa00,0xFF5555,class_2561.method_43471("error.argon.message.actionPrevented"));
                    toaster.method_2000();
                    toaster.method_1999(toast);
                    return class_1269.field_5814;
                }
            }
        }
        // No rule applied, so the attack gets the same result as the early exits above.
        return class_1269.field_5811;
    }
    
}
