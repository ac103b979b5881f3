// Stand-in for Minecraft 1.21.1's Blocks: the blocks the mod names, and those the example and tests place.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248());
    public static final class_2248 field_10340 = register("stone", new class_2248());
    /**
     * Water is a plain block here, with no fluid or level property as in Minecraft.
     */
    public static final class_2248 field_10382 = register("water", new class_2248());
    /**
     * Grass, rooted dirt, podzol, mycelium and dirt path are plain blocks here; Minecraft gives
     * each its own block class with its own behaviour.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248());
    public static final class_2248 field_10566 = register("dirt", new class_2248());
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248());
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248());
    public static final class_2248 field_10520 = register("podzol", new class_2248());
    public static final class_2248 field_10402 = register("mycelium", new class_2248());
    public static final class_2248 field_10194 = register("dirt_path", new class_2248());
    /**
     * Logs and stems are plain blocks here, without the axis property of Minecraft's PillarBlock.
     */
    public static final class_2248 field_10431 = register("oak_log", new class_2248());
    public static final class_2248 field_10037 = register("spruce_log", new class_2248());
    public static final class_2248 field_10511 = register("birch_log", new class_2248());
    public static final class_2248 field_10306 = register("jungle_log", new class_2248());
    public static final class_2248 field_10533 = register("acacia_log", new class_2248());
    public static final class_2248 field_10010 = register("dark_oak_log", new class_2248());
    public static final class_2248 field_37545 = register("mangrove_log", new class_2248());
    public static final class_2248 field_42729 = register("cherry_log", new class_2248());
    public static final class_2248 field_22118 = register("crimson_stem", new class_2248());
    public static final class_2248 field_22111 = register("warped_stem", new class_2248());
    public static final class_2248 field_10033 = register("glass", new class_2248());
    public static final class_2248 field_10087 = register("white_stained_glass", new class_2506());
    public static final class_2248 field_10285 = register("glass_pane", new class_2389());
    public static final class_2248 field_27115 = register("tinted_glass", new class_5555());
    public static final class_2248 field_27160 = register("budding_amethyst", new class_5543());
    public static final class_2248 field_42728 = register("suspicious_sand", new class_8170());
    public static final class_2248 field_10443 = register("ender_chest", new class_2336());
    public static final class_2302 field_10293 = register("wheat", new class_2302());
    public static final class_2248 field_27119 = register("copper_block", new class_5812());
    public static final class_2248 field_27133 = register("waxed_copper_block", new class_2248());
    public static final class_5803 field_28675 = register("cave_vines", new class_5803());
    public static final class_3830 field_16999 = register("sweet_berry_bush", new class_3830());
    public static final class_2248 field_10183 = register("cake", new class_2272());
    public static final class_2248 field_10380 = register("trapped_chest", new class_2531());
    public static final class_2248 field_10069 = register("red_bed", new class_2244());
    public static final class_2248 field_23152 = register("respawn_anchor", new class_4969());
    public static final class_2248 field_10179 = register("note_block", new class_2428());
    public static final class_2248 field_10476 = register("tube_coral_fan", new class_2297());

    private static <T extends class_2248> T register(String id, T block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
