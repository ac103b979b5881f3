// Stand-in for Minecraft 1.21.1's DataComponentTypes: the item-stack components the mod and the stand-in use.
// Enchantments are kept as enchantment id to level.
package net.minecraft;

import java.util.Map;

public final class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>("max_damage");
    public static final class_9331<Integer> field_50072 = new class_9331<>("damage");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    /**
     * A plain id-to-level map here; the game stores an ItemEnchantmentsComponent.
     */
    public static final class_9331<Map<class_2960, Integer>> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_4174> field_50075 = new class_9331<>("food");
}
