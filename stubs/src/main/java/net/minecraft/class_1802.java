// Stand-in for Minecraft 1.21.1's Items: the items the mod names, and those the example and tests hold.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8077 = register("barrier", new class_1792(new class_1792.class_1793()));
    /**
     * The buckets and the sword are plain items here, not BucketItem and SwordItem as in
     * Minecraft.
     */
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8556 = register("diamond_axe", new class_1743(new class_1792.class_1793().method_7895(1561)));
    public static final class_1792 field_8250 = register("diamond_shovel", new class_1821(new class_1792.class_1793().method_7895(1561)));
    public static final class_1792 field_8527 = register("diamond_hoe", new class_1794(new class_1792.class_1793().method_7895(1561)));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792(new class_1792.class_1793().method_7895(1561)));
    public static final class_1792 field_8639 = register("firework_rocket", new class_1781(new class_1792.class_1793()));
    public static final class_1792 field_8279 = register("apple", new class_1792(new class_1792.class_1793().method_19265(new class_4174(4, 2.4f))));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
