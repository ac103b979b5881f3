/*
 * Decides, on each right-click on a block, whether the mod lets the click go through.
 * useBlockListener tests a fixed sequence of ModConfig flags against the held item and the clicked
 * block. On the first rule that matches, it plays a sound, hands a CustomToast to the client's
 * toaster and returns class_1269.field_5814. If no rule matches, DurabilitySecurity gets the final
 * say, and otherwise the method returns class_1269.field_5811. The three private helpers back the
 * axe, shovel and hoe rules by comparing the block at a position against fixed sets of class_2246
 * constants.
 */
package net.ixtera.argon.Events;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.function.CustomToast;
import net.ixtera.argon.function.DurabilitySecurity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1781;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1821;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2272;
import net.minecraft.class_2297;
import net.minecraft.class_2298;
import net.minecraft.class_2301;
import net.minecraft.class_2338;
import net.minecraft.class_2428;
import net.minecraft.class_2531;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_374;
import net.minecraft.class_3830;
import net.minecraft.class_3965;
import net.minecraft.class_4969;
import net.minecraft.class_5803;
import net.minecraft.class_5812;
import net.minecraft.class_5953;
import net.minecraft.class_9334;

public class UseBlockEvent {

    /**
     * Rules run top to bottom and the first match returns, so later rules and DurabilitySecurity
     * never see a blocked click. Every blocked outcome is identical, so reordering rules changes
     * only which branch fires, not the result. Config flags are read on every call, so toggling
     * one takes effect on the next click.
     */
    public static class_1269 useBlockListener(class_1657 playerEntity, class_1937 world, class_1268 hand, class_3965 blockHitResult) {

        // Returns the same value as the no-match path, so such players get unmodified handling and
        // skip the durability check as well.
        if(playerEntity.method_7337()) {
            return class_1269.field_5811;
        }
        // ArgonClient.overrideKeyPressed is shared static state set outside this class; while it
        // is true every rule, including DurabilitySecurity, is bypassed.
        if(ArgonClient.overrideKeyPressed) {
            return class_1269.field_5811;
        }

        //Toaster related
        class_310 client = class_310.method_1551();
        // Fetched once per call and shared by every blocking branch below.
        class_374 toaster = client.method_1566();




        // The block is read once at the hit position; some rules below reuse targetBlock, while
        // others look the state up again from world.
        class_2680 targetBlockState = world.method_8320(blockHitResult.method_17777());
        class_2248 targetBlock = targetBlockState.method_26204();
        // Taken from the hand that fired the event, so an off-hand use is judged by the off-hand
        // item only.
        class_1792 handItem = playerEntity.method_5998(hand).method_7909();

        // Preventing Log Stripping with Axes
        if (ModConfig.preventLogStripping && handItem instanceof class_1743) {
            // The helper looks up the block at the position again instead of reusing targetBlock;
            // both give the same block.
            if(isLogBlock(world, blockHitResult.method_17777())) {
                // Every blocking branch repeats the same steps: play this sound to the player,
                // call toaster.method_2000(), pass the new toast to method_1999, then return
                // field_5814.
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                        class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);

                // Returning here stops the method, so no later rule and no durability check runs
                // for this click.
                return class_1269.field_5814;
            }
        }

        // Preventing Make Path Creation
        if (ModConfig.preventPathCreation && handItem instanceof class_1821) {
            // Shovel rule; isPathableDirt accepts six blocks.
            if(isPathableDirt(world, blockHitResult.method_17777())) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                        class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);

                return class_1269.field_5814;
            }
        }

        // Preventing Farmland Creation
        if (ModConfig.preventFarmlandCreation && handItem instanceof class_1794) {
            // Hoe rule; its block set shares four constants with the shovel set (field_10219,
            // field_10566, field_10253, field_28685) and adds field_10194 in place of the other
            // two.
            if(isFarmlandDirt(world, blockHitResult.method_17777())) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                        class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);

                return class_1269.field_5814;
            }
        }

        // Preventing Scrapping Copper with Axes
        if (ModConfig.preventScrappingCopper && handItem instanceof class_1743 && targetBlock instanceof class_5812) {
            // Unlike the list-based axe rule, this matches any block whose class is class_5812 or
            // extends it, with no position lookup.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }

        // Preventing Dewaxing Blocks
        if (ModConfig.preventDewaxBlock && handItem instanceof class_1743 &&
                class_5953.field_29561.get().containsKey(targetBlock)) {

            // The map is fetched from the field_29561 supplier on each click; a block that is not
            // a key in it falls through to later rules.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }
        // Preventing Glow Berrie picking
        if (ModConfig.preventGlowBerrieHarvesting && targetBlock instanceof class_5803 &&
                world.method_8320(blockHitResult.method_17777()).method_11654(class_5803.field_28688)) {
            // Matches only when the boolean property field_28688 of a freshly read state is true;
            // the same block with the property false passes through.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"),true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }
        // Preventing Sweet Berrie picking
        if (ModConfig.preventSweetBerrieHarvesting && targetBlock instanceof class_3830
                && world.method_8320(blockHitResult.method_17777()).method_11654(class_3830.field_17000) >= 2) {
            // The bush holds berries from age 2 on, so ages 2 and 3 are blocked. Younger bushes
            // fall through.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }
        // Preventing Cake eating with right click
        if (ModConfig.preventCakeEating && targetBlock instanceof class_2272) {
            // Matches any class_2272 block whatever its state or the held item.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }
        // Preventing Accidental opening of trapped chests
        if (ModConfig.preventTrappedChest && targetBlock instanceof class_2531) {
            // Matches any class_2531 block whatever the held item.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }
        // Preventing Players from using fireworks accidently
        if (ModConfig.preventFireworkUse && !playerEntity.method_7325() && !playerEntity.method_6128()
                && handItem instanceof class_1781 && playerEntity.method_37908().field_9236) {
            // This rule ignores the clicked block: it fires when the held item is a class_1781,
            // both player checks are false, and field_9236 is true on the player's own world,
            // which is read here rather than the world parameter.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;

        }
        // Prevent Bed or Respawn Anchor from Exploding
        if (ModConfig.preventBedOrAnchor) {
            // The else-if means a class_4969 block never reaches the class_2244 check. Each block
            // type is blocked only when its own dimension flag is false (comp_649 for class_4969,
            // comp_648 for class_2244); when the flag is true the click falls through to the later
            // rules.
            if (targetBlock instanceof class_4969) {
                if (!world.method_8597().comp_649()) {
                    playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                    CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                            class_2561.method_43471("error.argon.message.actionPrevented"));
                    toaster.method_2000();
                    toaster.method_1999(toast);

                    return class_1269.field_5814;
                }
            } else if (targetBlock instanceof class_2244) {
                if (!world.method_8597().comp_648()) {
                    playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                    CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                            class_2561.method_43471("error.argon.message.actionPrevented"));
                    toaster.method_2000();
                    toaster.method_1999(toast);

                    return class_1269.field_5814;
                }
            }
        }
        //Preventing Renamed Block from being placed down
        if (ModConfig.preventRenamedBlockPlacing && handItem instanceof class_1747 &&
                !handItem.method_7854().method_57826(class_9334.field_50075) &&
                !playerEntity.method_5998(hand).method_7964().getString().equals(handItem.method_7848().getString())
        ) {
            // The name test compares display strings, so a stack renamed to exactly its item's
            // default name counts as not renamed and is allowed. Items whose default stack has
            // field_50075 are skipped here.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;
        }

        // Preventing note block tuning
        if (ModConfig.preventNoteBlockEditing && targetBlock instanceof class_2428) {
            // Matches any class_2428 block whatever the held item.
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;
        }

        // Preventing coral from being placed anywhere but in water
        if (ModConfig.preventCoralPlacing && handItem instanceof class_1747) {
            // Only held block items whose block is one of the three coral classes are checked;
            // other block items fall through.
            class_2248 handBlock = ((class_1747) handItem).method_7711();
            if (handBlock instanceof class_2297 || handBlock instanceof class_2301 ||
                    handBlock instanceof class_2298) {
                // Looks one step from the clicked block toward the hit face, where the new block
                // would go. For example, clicking the top face of a block at y=64 checks y=65.
                class_2248 targettedBlock = world.method_8320(blockHitResult.method_17777().method_10079(
                        blockHitResult.method_17780(), 1)).method_26204();

                // The placement is blocked unless the neighbour is exactly field_10382; any other
                // block there, air included, stops it.
                if (!targettedBlock.equals(class_2246.field_10382)) {
                    playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                    CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                            class_2561.method_43471("error.argon.message.actionPrevented"));
                    toaster.method_2000();
                    toaster.method_1999(toast);

                    return class_1269.field_5814;
                }
            }
        }

        // Compares the held item by equals against one constant and ignores the target block, so
        // it fires on any block clicked with that item.
        if (ModConfig.preventWaterPlacing && handItem.equals(class_1802.field_8705)) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;
        }
        // Same shape as the rule above, for the field_8187 item.
        if (ModConfig.preventLavaPlacing && handItem.equals(class_1802.field_8187)) {
            playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"), true, 0xFFAA00, 0xFF5555,
                    class_2561.method_43471("error.argon.message.actionPrevented"));
            toaster.method_2000();
            toaster.method_1999(toast);

            return class_1269.field_5814;
        }


        // Reached only when no rule above matched. A true result blocks the click without the
        // sound or toast played by the other branches.
        if (DurabilitySecurity.checkDurabilitySecurity(playerEntity, hand)) {
            return class_1269.field_5814;
        }

        // No rule and no durability check objected.
        return class_1269.field_5811;
    }


    /**
     * Compares by reference against ten block constants; the boxed Boolean is unboxed where the
     * caller tests it.
     */
    private static Boolean isLogBlock(class_1937 world, class_2338 pos) {

        class_2248 blockAtPos = world.method_8320(pos).method_26204();

        return blockAtPos == class_2246.field_10431 ||
                blockAtPos == class_2246.field_10037 ||
                blockAtPos == class_2246.field_10533 ||
                blockAtPos == class_2246.field_10511 ||
                blockAtPos == class_2246.field_10306 ||
                blockAtPos == class_2246.field_42729 ||
                blockAtPos == class_2246.field_10010 ||
                blockAtPos == class_2246.field_37545 ||
                blockAtPos == class_2246.field_22118 ||
                blockAtPos == class_2246.field_22111;
    }

    /**
     * Six block constants, compared by reference.
     */
    private static Boolean isPathableDirt(class_1937 world, class_2338 pos) {

        class_2248 blockAtPos = world.method_8320(pos).method_26204();

        return blockAtPos == class_2246.field_10219 ||
                blockAtPos == class_2246.field_10566 ||
                blockAtPos == class_2246.field_10253 ||
                blockAtPos == class_2246.field_28685 ||
                blockAtPos == class_2246.field_10520 ||
                blockAtPos == class_2246.field_10402;
    }

    /**
     * Five block constants, compared by reference.
     */
    private static Boolean isFarmlandDirt(class_1937 world, class_2338 pos) {

        class_2248 blockAtPos = world.method_8320(pos).method_26204();

        return blockAtPos == class_2246.field_10219 ||
                blockAtPos == class_2246.field_10566 ||
                blockAtPos == class_2246.field_10253 ||
                blockAtPos == class_2246.field_28685 ||
                blockAtPos == class_2246.field_10194;
    }
}
