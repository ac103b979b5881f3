/*
 * Invokes the handler registered on UseBlockCallback, mostly through useOn, and compares the
 * returned class_1269 using assertPassed, assertBlocked or an exact value. Each test turns on
 * ModConfig flags and changes the held stack or the player. reset() restores Game before each
 * test, since that state is static and carries over. Tests that need another world or player call
 * the event's invoker directly with a class_3965 hit.
 */
package net.ixtera.argon;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Job 5: UseBlockEvent, as ArgonClient registered it on UseBlockCallback. */
class UseBlockTest {
    private static final class_2350 UP = class_2350.field_11036;

    @BeforeEach
    void reset() { Game.reset(); }

    /**
     * Places the state at 3, 64, 0 and uses it from above, overwriting the last block there, so
     * one test can try several states in turn.
     */
    private static class_1269 useOn(class_2680 state) { return use(place(3, 64, 0, state), UP); }

    @Test
    void logStrippingIsBlockedOnlyForLogsAndOnlyWhileOn() {
        hold(new class_1799(class_1802.field_8556));
        assertPassed(useOn(class_2246.field_10431.method_9564()));
        // Before this line the same use passes; afterwards field_10431 and field_22111 are blocked
        // while field_10340 still passes, so the rule covers only listed blocks.
        ModConfig.preventLogStripping = true;
        assertBlocked(useOn(class_2246.field_10431.method_9564()));
        assertBlocked(useOn(class_2246.field_22111.method_9564()));
        assertPassed(useOn(class_2246.field_10340.method_9564()));
    }

    @Test
    void creativeAndBypassKeyPassBeforeEveryRule() {
        ModConfig.preventCakeEating = true;
        player.method_31549().field_7477 = true;
        // field_10183 is blocked under preventCakeEating in a later test, so these passes come
        // from the creative flag and then from the bypass key, which act before any rule.
        assertPassed(useOn(class_2246.field_10183.method_9564()));
        player.method_31549().field_7477 = false;
        ArgonClient.overrideKeyPressed = true;
        assertPassed(useOn(class_2246.field_10183.method_9564()));
    }

    @Test
    void shovelPathsAndHoeFarmlandHaveTheirOwnBlockLists() {
        ModConfig.preventPathCreation = true;
        ModConfig.preventFarmlandCreation = true;
        hold(new class_1799(class_1802.field_8250));
        // Each tool has its own target list: the field_8250 stack is blocked on field_10520 but
        // not on field_10194, and the field_8527 stack is the reverse.
        assertBlocked(useOn(class_2246.field_10520.method_9564()));
        assertPassed(useOn(class_2246.field_10194.method_9564()));
        hold(new class_1799(class_1802.field_8527));
        assertBlocked(useOn(class_2246.field_10194.method_9564()));
        assertPassed(useOn(class_2246.field_10520.method_9564()));
    }

    @Test
    void axeOnCopperIsBlockedForScrapingAndForDewaxing() {
        hold(new class_1799(class_1802.field_8556));
        ModConfig.preventScrappingCopper = true;
        assertBlocked(useOn(class_2246.field_27119.method_9564()));
        assertPassed(useOn(class_2246.field_27133.method_9564()));
        ModConfig.preventDewaxBlock = true;
        assertBlocked(useOn(class_2246.field_27133.method_9564()));
    }

    @Test
    void berriesAreProtectedOnlyWhenThereAreBerriesToPick() {
        ModConfig.preventGlowBerrieHarvesting = true;
        ModConfig.preventSweetBerrieHarvesting = true;
        class_2680 vines = class_2246.field_28675.method_9564();
        assertPassed(useOn(vines));
        // Only the state with field_28688 true is blocked; for the bush, field_17000 at 1 passes
        // and at 2 is blocked.
        assertBlocked(useOn(vines.method_11657(class_5803.field_28688, true)));
        class_2680 bush = class_2246.field_16999.method_9564();
        assertPassed(useOn(bush.method_11657(class_3830.field_17000, 1)));
        assertBlocked(useOn(bush.method_11657(class_3830.field_17000, 2)));
    }

    @Test
    void cakeTrappedChestAndNoteBlockAreProtectedWhateverIsHeld() {
        ModConfig.preventCakeEating = true;
        ModConfig.preventTrappedChest = true;
        ModConfig.preventNoteBlockEditing = true;
        assertBlocked(useOn(class_2246.field_10183.method_9564()));
        assertBlocked(useOn(class_2246.field_10380.method_9564()));
        assertBlocked(useOn(class_2246.field_10179.method_9564()));
    }

    @Test
    void fireworksAreBlockedOnTheClientUnlessSpectatingOrGliding() {
        ModConfig.preventFireworkUse = true;
        hold(new class_1799(class_1802.field_8639));
        assertBlocked(useOn(class_2246.field_10340.method_9564()));
        player.spectator = true;
        assertPassed(useOn(class_2246.field_10340.method_9564()));
        player.spectator = false;
        player.fallFlying = true;
        assertPassed(useOn(class_2246.field_10340.method_9564()));
        // Unlike the shared world, this one gets false as its first constructor argument, and the
        // test expects the same held stack to pass there.
        class_746 serverPlayer = new class_746(new class_1937(false, new class_2874(true, false), world.biome));
        serverPlayer.method_6122(MAIN, new class_1799(class_1802.field_8639));
        assertPassed(UseBlockCallback.EVENT.invoker().interact(serverPlayer, world, MAIN, new class_3965(new class_2338(3, 64, 0), UP)));
    }

    @Test
    void bedsAndAnchorsAreBlockedWhereTheyWouldExplode() {
        ModConfig.preventBedOrAnchor = true;
        class_1937 nether = new class_1937(true, new class_2874(false, true), world.biome);
        class_2338 bed = place(3, 64, 0, class_2246.field_10069.method_9564());
        class_2338 anchor = place(4, 64, 0, class_2246.field_23152.method_9564());
        nether.method_8501(bed, class_2246.field_10069.method_9564());
        nether.method_8501(anchor, class_2246.field_23152.method_9564());
        // The shared world's dimension is (true, false) and nether's is (false, true). The bed
        // passes only in the first and the anchor only in the second. Both positions are filled in
        // nether because each call checks the world it is given.
        assertPassed(use(bed, UP));
        assertBlocked(use(anchor, UP));
        assertBlocked(UseBlockCallback.EVENT.invoker().interact(player, nether, MAIN, new class_3965(bed, UP)));
        assertPassed(UseBlockCallback.EVENT.invoker().interact(player, nether, MAIN, new class_3965(anchor, UP)));
    }

    @Test
    void renamedBlockItemsAreNotPlacedUnlessTheyAreFood() {
        ModConfig.preventRenamedBlockPlacing = true;
        class_1747 stone = new class_1747(class_2246.field_10340, new class_1792.class_1793());
        hold(new class_1799(stone));
        assertPassed(useOn(class_2246.field_10340.method_9564()));
        hold(stack(stone, "Keystone"));
        assertBlocked(useOn(class_2246.field_10340.method_9564()));
        // A block item whose settings call method_19265 counts as food and passes even when
        // renamed.
        hold(stack(new class_1747(class_2246.field_16999, new class_1792.class_1793().method_19265(new class_4174(2, 0.1f))), "Snack"));
        assertPassed(useOn(class_2246.field_10340.method_9564()));
    }

    @Test
    void coralIsPlacedOnlyAgainstWater() {
        ModConfig.preventCoralPlacing = true;
        hold(new class_1799(new class_1747(class_2246.field_10476, new class_1792.class_1793())));
        assertBlocked(useOn(class_2246.field_10340.method_9564()));
        // The water sits at 3, 65, 0, beside the stone on its UP face; only once that position
        // holds it does the same use pass.
        place(3, 65, 0, class_2246.field_10382.method_9564());
        assertPassed(use(new class_2338(3, 64, 0), UP));
    }

    @Test
    void bucketsAreBlockedWhateverTheTarget() {
        ModConfig.preventWaterPlacing = true;
        hold(new class_1799(class_1802.field_8705));
        assertBlocked(useOn(class_2246.field_10340.method_9564()));
        hold(new class_1799(class_1802.field_8187));
        assertPassed(useOn(class_2246.field_10340.method_9564()));
        ModConfig.preventLavaPlacing = true;
        assertBlocked(useOn(class_2246.field_10340.method_9564()));
    }

    @Test
    void durabilityGuardComesAfterTheBlockRules() {
        ModConfig.preventLogStripping = true;
        hold(new class_1799(class_1802.field_8556)).method_7974(1560);
        // The log rule answers first, so no action-bar warning is expected, although the next call
        // shows the stack is within the durability range.
        assertBlocked(useOn(class_2246.field_10431.method_9564()));
        assertEquals(null, player.actionBar);
        // No block rule covers field_10340, so the durability guard decides: it is expected to
        // return field_5814 and write the action bar without a toast.
        assertEquals(class_1269.field_5814, useOn(class_2246.field_10340.method_9564()));
        assertTrue(client.method_1566().toasts().isEmpty());
        assertEquals("ARGON | Your item is about to break!", player.actionBar.getString());
    }
}
