/*
 * Places block states into the shared world with Game.place and fires the attack-block callback
 * through Game.attackBlock, checking each ModConfig block rule against blocked and passed
 * outcomes. Most tests reuse position (3, 64, 0), and place overwrites it, so each attackBlock
 * sees only the block placed last. The tests also pin the order of checks inside the callback:
 * creative mode and the bypass flag come before every rule and before the durability guard, and
 * the guard comes before the block rules.
 */
package net.ixtera.argon;

import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Job 3: AttackBlockEvent, as ArgonClient registered it on AttackBlockCallback. */
class BreakBlockTest {
    @BeforeEach
    void reset() { Game.reset(); }

    @Test
    void buddingAmethystIsProtectedOnlyWhileItsRuleIsOn() {
        // preventBuddingAmethyst is off in the defaults that reset restores, which is why the
        // first attack passes.
        class_2338 pos = place(3, 64, 0, class_2246.field_27160.method_9564());
        assertPassed(attackBlock(pos));
        ModConfig.preventBuddingAmethyst = true;
        assertBlocked(attackBlock(pos));
    }

    @Test
    void creativeAndBypassKeyPassBeforeAnyRuleOrTheDurabilityGuard() {
        ModConfig.preventBuddingAmethyst = true;
        class_2338 pos = place(3, 64, 0, class_2246.field_27160.method_9564());
        // A worn tool and an active rule are set up together, so a pass proves that both the guard
        // and the rule are skipped.
        class_1799 worn = hold(new class_1799(class_1802.field_8802));
        worn.method_7974(1560);
        player.method_31549().field_7477 = true;
        assertPassed(attackBlock(pos));
        player.method_31549().field_7477 = false;
        ArgonClient.overrideKeyPressed = true;
        assertPassed(attackBlock(pos));
        // A null action bar shows that the durability guard never ran, since the guard writes its
        // warning there.
        assertEquals(null, player.actionBar);
    }

    @Test
    void durabilityGuardComesBeforeTheBlockRulesAndShowsNoToast() {
        ModConfig.preventGlassBreaking = true;
        hold(new class_1799(class_1802.field_8802)).method_7974(1560);
        // The glass rule and the worn tool both apply here. The empty toast list and the
        // durability message show that the guard answered first, because the glass rule would have
        // raised the warning toast.
        assertEquals(net.minecraft.class_1269.field_5814, attackBlock(place(3, 64, 0, class_2246.field_10033.method_9564())));
        assertTrue(client.method_1566().toasts().isEmpty());
        assertEquals("ARGON | Your item is about to break!", player.actionBar.getString());
    }

    @Test
    void blockUnderThePlayerIsFoundByColumnAndRoundedY() {
        ModConfig.preventMiningUnderCharacter = true;
        // reset puts the player at (0.5, 64, 0.5), so the guarded block is the one in the player's
        // column, one below the rounded Y: (0, 63, 0).
        class_2338 under = place(0, 63, 0, class_2246.field_10340.method_9564());
        assertBlocked(attackBlock(under));
        // A block one lower and a block one to the side both pass, so only that single position is
        // guarded.
        assertPassed(attackBlock(place(0, 62, 0, class_2246.field_10340.method_9564())));
        assertPassed(attackBlock(place(1, 63, 0, class_2246.field_10340.method_9564())));
        // After this move, the block at Y 63 is no longer guarded, but the new block at Y 64 is.
        player.method_5814(0.5, 64.5, 0.5); // rounds to 65, so the guarded block is at 64
        assertPassed(attackBlock(under));
        assertBlocked(attackBlock(place(0, 64, 0, class_2246.field_10340.method_9564())));
    }

    @Test
    void glassIsMatchedByPlainGlassKeyOrByGlassType() {
        ModConfig.preventGlassBreaking = true;
        // Each iteration overwrites (3, 64, 0), so every assertion sees only the glass block just
        // placed.
        for (class_2248 glass : new class_2248[]{class_2246.field_10033, class_2246.field_10087, class_2246.field_10285, class_2246.field_27115}) {
            assertBlocked(attackBlock(place(3, 64, 0, glass.method_9564())));
        }
        // field_10340 is the same block used in the under-player checks, and preventGlassBreaking
        // does not cover it.
        assertPassed(attackBlock(place(3, 64, 0, class_2246.field_10340.method_9564())));
    }

    @Test
    void suspiciousBlocksAndEnderChestsFollowTheirOwnRules() {
        // Two separate positions let one rule be checked against the other rule's block: the
        // suspicious-block rule must not cover field_10443.
        class_2338 sand = place(3, 64, 0, class_2246.field_42728.method_9564());
        class_2338 chest = place(4, 64, 0, class_2246.field_10443.method_9564());
        ModConfig.preventSuspiciousBlockBreaking = true;
        assertBlocked(attackBlock(sand));
        assertPassed(attackBlock(chest));
        ModConfig.preventEnderChestBreaking = true;
        assertBlocked(attackBlock(chest));
    }

    @Test
    void onlyImmatureCropsAreProtected() {
        ModConfig.preventNonMatureCropHarvesting = true;
        // method_11657 sets class_2302.field_10835. With the rule on, value 6 is blocked and value
        // 7 passes, so 7 counts as mature and 6 does not.
        assertBlocked(attackBlock(place(3, 64, 0, class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, 6))));
        assertPassed(attackBlock(place(3, 64, 0, class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, 7))));
    }
}
