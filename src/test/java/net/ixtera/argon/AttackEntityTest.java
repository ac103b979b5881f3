/*
 * Fires the attack-entity callback through Game.attack against newly built entities and checks,
 * for each ModConfig attack rule, whether the hit is blocked with the warning sound and toast or
 * passes with neither. Each test starts from the defaults that Game.reset restores. Most tests
 * then call switchAttackRules(false) so that only the rule under test can block, and they flip
 * ModConfig statics directly between attacks. assertBlocked clears the toasts and sounds it has
 * checked, so one test can check several outcomes in a row.
 */
package net.ixtera.argon;

import net.ixtera.argon.config.ModConfig;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Job 4: AttackEntityEvent, as ArgonClient registered it on AttackEntityCallback. */
class AttackEntityTest {
    @BeforeEach
    void reset() { Game.reset(); }

    /**
     * Sets every public ModConfig field whose MidnightConfig Entry lies in the ATTACK category,
     * writing static fields by reflection. Every such field must be boolean, or Field.set throws.
     * Fields without an Entry, or in other categories, are left alone.
     */
    private static void switchAttackRules(boolean on) {
        for (var field : ModConfig.class.getFields()) {
            var entry = field.getAnnotation(eu.midnightdust.lib.config.MidnightConfig.Entry.class);
            if (entry != null && entry.category().equals(ModConfig.ATTACK)) write(field, null, on);
        }
    }

    @Test
    void villagerIsProtectedByDefaultWhileAnUnnamedMobIsNot() {
        // Under the defaults, the class_1646 entity is guarded by preventVillagerPunching, while
        // class_1452 matches no rule that is on by default.
        assertBlocked(attack(new class_1646(world)));
        assertPassed(attack(new class_1452(world)));
        ModConfig.preventVillagerPunching = false;
        assertPassed(attack(new class_1646(world)));
    }

    @Test
    void eachMobRuleProtectsItsMobOnlyWhileOn() {
        // Keys are ModConfig field names looked up by reflection in the loop, so renaming a field
        // makes Game.field throw IllegalStateException here. LinkedHashMap keeps the rules in the
        // order they are listed.
        Map<String, Function<class_1937, class_1297>> rules = new LinkedHashMap<>();
        rules.put("preventZombifiedPiglinPunching", class_1590::new);
        rules.put("preventEndCrystalHitting", class_1511::new);
        rules.put("preventIronGolemPunching", class_1439::new);
        rules.put("preventBeePunching", class_4466::new);
        rules.put("preventDolphinPunching", class_1433::new);
        rules.put("preventEndermanPunching", class_1560::new);
        rules.put("preventGoatPunching", class_6053::new);
        rules.put("preventLlamaPunching", class_1501::new);
        rules.put("preventPandaPunching", class_1440::new);
        rules.put("preventPiglinPunching", class_4836::new);
        rules.put("preventPolarBearPunching", class_1456::new);
        rules.put("preventHorsePunching", class_1498::new);
        rules.put("preventSkeletonHorsePunching", class_1506::new);
        rules.put("preventWolfPunching", class_1493::new);
        rules.put("preventItemFrameBreaking", class_1533::new);
        rules.put("preventPaintingBreaking", class_1534::new);
        // Each round switches all attack rules off and expects the entity to pass, then switches
        // only its own rule on and expects a fresh entity to be blocked. Clearing everything at
        // the start of each round stops the rule set in the round before from leaking in.
        rules.forEach((rule, mob) -> {
            switchAttackRules(false);
            assertPassed(attack(mob.apply(world)));
            write(field(ModConfig.class, rule), null, true);
            assertBlocked(attack(mob.apply(world)));
        });
    }

    @Test
    void spiderRuleAlsoCoversCaveSpidersButNotTheOtherWayRound() {
        // All attack rules are off first, so only the two spider rules set here decide the
        // outcomes.
        switchAttackRules(false);
        ModConfig.preventSpiderPunching = true;
        assertBlocked(attack(new class_1549(world)));
        ModConfig.preventSpiderPunching = false;
        ModConfig.preventCaveSpiderPunching = true;
        // With only preventCaveSpiderPunching on, class_1628 passes while class_1549 is still
        // blocked. class_1549 is therefore covered by either rule, and class_1628 only by
        // preventSpiderPunching.
        assertPassed(attack(new class_1628(world)));
        assertBlocked(attack(new class_1549(world)));
    }

    @Test
    void namedTamedAndRareMobsAreProtectedByTheirRules() {
        switchAttackRules(false);
        class_1452 named = new class_1452(world);
        // The class_1452 entity gets a name through method_5665, and the class_1493 entity gets
        // method_6173(true). With all attack rules off, both must still pass.
        named.method_5665(class_2561.method_43470("Wilbur"));
        class_1493 tamed = new class_1493(world);
        tamed.method_6173(true);
        assertPassed(attack(named));
        assertPassed(attack(tamed));
        ModConfig.preventNamedMobPunching = true;
        ModConfig.preventTamedAnimalPunching = true;
        assertBlocked(attack(named));
        assertBlocked(attack(tamed));
        // A fresh class_1493 without method_6173(true) still passes, because preventWolfPunching
        // is off. The tamed rule therefore depends on that flag and not on the entity type.
        assertPassed(attack(new class_1493(world)));
        ModConfig.preventRareMobPunching = true;
        // preventRareMobPunching alone must block each of these three types. None of them has a
        // name or the tame flag, so the two rules switched on above cannot be the cause.
        for (class_1297 rare : new class_1297[]{new class_5762(world), new class_1453(world), new class_7298(world)}) {
            assertBlocked(attack(rare));
        }
    }

    @Test
    void durabilityGuardBlocksAWornToolWhetherOrNotTheWolfRuleIsOn() {
        switchAttackRules(false);
        ModConfig.preventItemFrameBreaking = true;
        // Sets the held sword's damage to 1560, which this test relies on to bring it within the
        // durability guard's range. After that, even entities that no rule covers, such as
        // class_1452, are refused.
        hold(new class_1799(class_1802.field_8802)).method_7974(1560);
        // The same checks run with preventWolfPunching off and then on, to show that the guard's
        // answer does not depend on it.
        for (boolean wolfRule : new boolean[]{false, true}) {
            ModConfig.preventWolfPunching = wolfRule;
            // Clearing the action bar each round makes the message check below prove that this
            // round wrote it.
            player.actionBar = null;
            // The guard answers with the blocked result but, unlike a rule block, shows no toast;
            // only the action-bar text marks it.
            assertEquals(class_1269.field_5814, attack(new class_1533(world)));
            assertEquals(class_1269.field_5814, attack(new class_1452(world)));
            assertTrue(client.method_1566().toasts().isEmpty());
            assertEquals("ARGON | Your item is about to break!", player.actionBar.getString());
        }
        // assertBlocked expects exactly one warning sound, so anything heard during the guard
        // checks is cleared first.
        player.heardSounds.clear();
        // With the tool still worn, the class_1493 attack is expected to end exactly like a rule
        // block, with the warning sound and the toast.
        assertBlocked(attack(new class_1493(world)));
    }

    @Test
    void creativeAndBypassKeyLetEveryHitThrough() {
        // Setting field_7477 on method_31549 lets the class_1646 hit through even though
        // preventVillagerPunching is on by default. reset sets it back to false.
        player.method_31549().field_7477 = true;
        assertPassed(attack(new class_1646(world)));
        player.method_31549().field_7477 = false;
        // Setting the flag directly is enough here, because the callback reads overrideKeyPressed
        // itself; no key press or tick is needed.
        ArgonClient.overrideKeyPressed = true;
        assertPassed(attack(new class_1646(world)));
    }
}
