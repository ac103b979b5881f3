/*
 * Checks behaviour that the mod changes inside game classes by calling the game's own methods on
 * the shared player, client and world, then reading back their fields, several of them private and
 * reached through Game.field, read and write. Each test flips the ModConfig switch or bypass flag
 * under test and usually compares the game's normal result with the changed one in the same run.
 * client.method_1574 runs one client tick, which is when the flight, cooldown and key-following
 * changes take effect.
 */
package net.ixtera.argon;

import net.ixtera.argon.Events.KeyInputHandler;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.*;

/** Jobs 8 to 14: the mixins of argon.mixins.json, woven into the stand-in client by the agent. */
class MixinTest {
    @BeforeEach
    void reset() { Game.reset(); }

    /**
     * A class_1802.field_8802 stack with one entry in the class_9334.field_49633 component, which
     * the safe-drop checks treat as enchanted.
     */
    private static class_1799 enchanted() {
        class_1799 sword = new class_1799(class_1802.field_8802);
        sword.method_57379(class_9334.field_49633, Map.of(class_2960.method_60656("sharpness"), 5));
        return sword;
    }

    @Test
    void safeDropKeepsEnchantedAndRenamedStacks() {
        class_1799 sword = hold(enchanted());
        // method_7290(true) returns false when the drop is refused, and the same stack stays in
        // the hand. A refused drop makes the same sound and toast as a blocked rule, which is
        // checked by giving assertBlocked a blocked result.
        assertFalse(player.method_7290(true));
        assertSame(sword, player.method_6047());
        assertBlocked(class_1269.field_5814);
        // A renamed stack is kept until didIgnoreCustomName is set, after which it drops.
        hold(stack(class_1802.field_8279, "Lunch"));
        assertFalse(player.method_7290(true));
        assertBlocked(class_1269.field_5814);
        ModConfig.didIgnoreCustomName = true;
        assertTrue(player.method_7290(true));
        // A plain stack with no name drops and leaves the hand empty.
        hold(new class_1799(class_1802.field_8279));
        assertTrue(player.method_7290(true));
        assertTrue(player.method_6047().method_7960());
    }

    @Test
    void safeDropLetsEverythingGoInCreativeWithTheBypassKeyOrWhenOff() {
        // Each of the three ways round is tried alone, with a fresh enchanted stack, and the
        // previous one is undone before the next drop.
        hold(enchanted());
        player.method_31549().field_7477 = true;
        assertTrue(player.method_7290(true));
        player.method_31549().field_7477 = false;
        hold(enchanted());
        ArgonClient.overrideKeyPressed = true;
        assertTrue(player.method_7290(true));
        ArgonClient.overrideKeyPressed = false;
        hold(enchanted());
        ModConfig.isSafeDropModEnabled = false;
        assertTrue(player.method_7290(true));
        // A pass result is given here, so assertPassed checks only that none of the three drops
        // warned.
        assertPassed(class_1269.field_5811);
    }

    @Test
    void nauseaKeepsTickingWithAScreenOpen() {
        client.method_1507(new class_465(class_2561.method_43470("Chest")));
        // Even with a container screen open, one method_60887(false) call must raise
        // nauseaIntensity by exactly 0.0125.
        float before = player.nauseaIntensity;
        player.method_60887(false);
        assertEquals(before + 0.0125f, player.nauseaIntensity, 1e-6);
    }

    @Test
    void hotbarScrollStopsAtTheEndsOnlyWhenLimitedAndNotBypassed() {
        class_1661 inventory = player.method_31548();
        // Without the limit, a scroll of 1 from slot 0 wraps round to slot 8.
        inventory.method_7373(1);
        assertEquals(8, inventory.field_7545);
        // Once limited, -1 from slot 8 stays at 8 and 3.5 from slot 8 moves only to 7, so only the
        // sign of the amount counts and only the wrapping step is refused.
        ModConfig.isHotbarLimited = true;
        inventory.method_7373(-1);
        assertEquals(8, inventory.field_7545);
        inventory.method_7373(3.5);
        assertEquals(7, inventory.field_7545);
        inventory.field_7545 = 0;
        inventory.method_7373(1);
        assertEquals(0, inventory.field_7545);
        // With the bypass flag on, the wrap from 0 to 8 is allowed again.
        ArgonClient.overrideKeyPressed = true;
        inventory.method_7373(1);
        assertEquals(8, inventory.field_7545);
    }

    @Test
    void jumpCooldownIsZeroWhenTheMovementTickRuns() {
        class_1452 pig = new class_1452(world);
        // The counter is looked up on class_1309, the class that declares it. One method_6007
        // takes it from 10 to 9 with the switch off, and to 0 with disableJumpCooldown on.
        var cooldown = field(class_1309.class, "field_6228");
        write(cooldown, pig, 10);
        pig.method_6007();
        assertEquals(9, read(cooldown, pig));
        ModConfig.disableJumpCooldown = true;
        pig.method_6007();
        assertEquals(0, read(cooldown, pig));
    }

    @Test
    void placingCooldownIsZeroAfterEachTickUnlessTheBypassKeyIsHeld() {
        // The client field counts down by one per tick, from 4 to 3, unless zeroed. Holding the
        // bypass binding, set directly with method_23481, keeps the normal countdown.
        var cooldown = field(class_310.class, "field_1752");
        ModConfig.disablePlacingCooldown = true;
        write(cooldown, client, 4);
        client.method_1574();
        assertEquals(0, read(cooldown, client));
        KeyInputHandler.bypassKey.method_23481(true);
        write(cooldown, client, 4);
        client.method_1574();
        assertEquals(3, read(cooldown, client));
    }

    @Test
    void directionalFlightFollowsTheLookAndTheKeys() {
        // Directional flight is the default flightMode. field_3910 alone gives 0.5 along z, and
        // method_5728(true) doubles that to 1.0.
        player.method_31549().field_7479 = true;
        player.field_3913.field_3910 = true;
        client.method_1574();
        assertVelocity(0, 0, 0.5);
        player.method_5728(true);
        client.method_1574();
        assertVelocity(0, 0, 1.0);
        player.method_5728(false);
        player.field_3913.field_3910 = false;
        // field_3908 together with field_3904 gives 0.5 on x and 0.5 on y, with no z.
        player.field_3913.field_3908 = true;
        player.field_3913.field_3904 = true;
        client.method_1574();
        assertVelocity(0.5, 0.5, 0);
        player.field_3913.field_3908 = false;
        player.field_3913.field_3904 = false;
        // At pitch 90, field_3903 and field_3909 together give zero velocity. Game.reset touches
        // neither these flags nor the pitch, so the test sets them back itself.
        player.field_3913.field_3903 = true;
        player.method_36457(90);
        player.field_3913.field_3909 = true;
        client.method_1574();
        assertVelocity(0, 0, 0);
        player.field_3913.field_3909 = false;
        player.field_3913.field_3903 = false;
        player.method_36457(0);
    }

    @Test
    void inertiaIsRemovedOnlyWhileFlyingWithNoKeyHeld() {
        // VANILLA mode keeps directional flight from rewriting the velocity during these ticks.
        // assertSame shows the same vector object is left untouched when noFlightInertia is off
        // while flying, and when it is on while not flying; only both together zero it.
        class_243 drift = new class_243(0.3, 0, 0.3);
        ModConfig.flightMode = ModConfig.FlightModeEnum.VANILLA;
        player.method_18799(drift);
        player.method_31549().field_7479 = true;
        client.method_1574();
        assertSame(drift, player.method_18798());
        ModConfig.noFlightInertia = true;
        player.method_31549().field_7479 = false;
        client.method_1574();
        assertSame(drift, player.method_18798());
        player.method_31549().field_7479 = true;
        client.method_1574();
        assertVelocity(0, 0, 0);
    }

    /**
     * Compares all three components at once, with a 1e-6 tolerance for floating-point rounding.
     */
    private static void assertVelocity(double x, double y, double z) {
        class_243 v = player.method_18798();
        assertArrayEquals(new double[]{x, y, z}, new double[]{v.field_1352, v.field_1351, v.field_1350}, 1e-6);
    }

    @Test
    void movementKeysFollowTheKeyboardInContainerScreensOnly() {
        // Raw key codes 87 and 69 go to the window. Inside a class_465 screen, forward must follow
        // the first, while the field_1822 binding stays up despite the second.
        class_304 forward = client.field_1690.field_1894;
        class_304 inventoryKey = client.field_1690.field_1822;
        ModConfig.enableInventoryMove = true;
        client.method_1507(new class_465(class_2561.method_43470("Chest")));
        client.method_22683().keyEvent(87, true);
        client.method_22683().keyEvent(69, true);
        client.method_1574();
        assertTrue(forward.method_1434());
        assertFalse(inventoryKey.method_1434());
        // A release also takes effect on the next tick.
        client.method_22683().keyEvent(87, false);
        client.method_1574();
        assertFalse(forward.method_1434());
        client.method_22683().keyEvent(87, true);
        // With the key still down, class_481 and class_471 screens do not pass movement through.
        for (class_437 screen : new class_437[]{new class_481(class_2561.method_43470("Creative")), new class_471(class_2561.method_43470("Anvil"))}) {
            client.method_1507(screen);
            client.method_1574();
            assertFalse(forward.method_1434());
        }
        client.method_1507(new class_465(class_2561.method_43470("Chest")));
        // Back in a class_465 screen but with the switch off, forward stays up. The final releases
        // leave both keys up for later tests.
        ModConfig.enableInventoryMove = false;
        client.method_1574();
        assertFalse(forward.method_1434());
        client.method_22683().keyEvent(87, false);
        client.method_22683().keyEvent(69, false);
    }
}
