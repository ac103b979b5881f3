/*
 * Calls the use-item and attack-block paths through Game's helpers and checks both the returned
 * result and what reached the player: the action-bar text, its styles and the sounds heard.
 * reset() restores the static Game state before each test, so one test's stacks and player flags
 * do not leak into the next.
 */
package net.ixtera.argon;

import net.ixtera.argon.config.ModConfig;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.*;

/** Jobs 6 and 7: UseItemEvent on UseItemCallback, and DurabilitySecurity as the handlers reach it. */
class UseItemAndDurabilityTest {
    @BeforeEach
    void reset() { Game.reset(); }

    @Test
    void renamedFoodIsNotEatenWhileUnnamedFoodAndRenamedNonFoodAre() {
        class_1799 renamedApple = hold(stack(class_1802.field_8279, "Golden?"));
        assertEquals(class_1269.field_5811, useItem().method_5467());
        ModConfig.preventRenamedItemEating = true;
        class_1271<class_1799> result = useItem();
        assertEquals(class_1269.field_5814, result.method_5467());
        // The blocked result still carries the held stack as its value.
        assertSame(renamedApple, result.method_5466());
        assertBlocked(result.method_5467());
        hold(new class_1799(class_1802.field_8279));
        assertPassed(useItem().method_5467());
        hold(stack(class_1802.field_8802, "Excalibur"));
        assertPassed(useItem().method_5467());
        player.method_31549().field_7477 = true;
        hold(renamedApple);
        assertPassed(useItem().method_5467());
    }

    @Test
    void heldItemWithinTheRangeBlocksWithAnActionBarWarning() {
        class_2338 stone = place(3, 64, 0, class_2246.field_10340.method_9564());
        class_1799 sword = hold(new class_1799(class_1802.field_8802));
        // Damage of 1561 - 15 leaves 15 uses, inside the default range, so attacking stone fails.
        // 1561 - 16 leaves 16 uses and passes until the range is raised to 16.
        sword.method_7974(1561 - 15);
        assertEquals(class_1269.field_5814, attackBlock(stone));
        assertEquals("ARGON | Your item is about to break!", player.actionBar.getString());
        class_2561 warning = player.actionBar;
        // The warning is built from sibling parts: the first is bold in one colour and the third
        // is in another.
        assertEquals(0xFFAA00, warning.method_10855().get(0).method_10866().color());
        assertEquals(true, warning.method_10855().get(0).method_10866().bold());
        assertEquals(0xFF5555, warning.method_10855().get(2).method_10866().color());
        assertEquals(List.of(class_3417.field_15008), player.heardSounds);
        player.heardSounds.clear();
        player.actionBar = null;
        sword.method_7974(1561 - 16);
        assertPassed(attackBlock(stone));
        ModConfig.secureDurabilityRange = 16;
        assertEquals(class_1269.field_5814, attackBlock(stone));
    }

    @Test
    void undamageableItemsAndTheSwitchOffLetTheActionThrough() {
        class_2338 stone = place(3, 64, 0, class_2246.field_10340.method_9564());
        hold(new class_1799(class_1802.field_8279));
        assertPassed(attackBlock(stone));
        // Damage 1560 leaves a single use, so only the disabled switch lets this attack through.
        hold(new class_1799(class_1802.field_8802)).method_7974(1560);
        ModConfig.isSecureDurabilityEnabled = false;
        assertPassed(attackBlock(stone));
        assertNull(player.actionBar);
    }
}
