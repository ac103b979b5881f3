/*
 * Draws the HUD overlay. A badge texture appears in the top-left corner while
 * ArgonClient.shouldDrawBypassIcon is set by KeyInputHandler. When
 * ModConfig.isCoordinateAndBiomeShowed is on, four lines follow: the block X, Y and Z of the local
 * player, then the biome name. The biome at the player's block position becomes a namespaced id
 * string via getBiomeString. That string feeds both getBiomeName, which makes the display text,
 * and getBiomeColor, which picks the text colour. The render listener calls these helpers on every
 * HUD draw.
 */
package net.ixtera.argon.Events;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_9779;

public class HudRenderEvent {
    /**
     * method_40229 gives one of two cases, and map takes one function for each. A registry key
     * yields its id string, for example "minecraft:plains"; otherwise the holder's own text is
     * wrapped in "[unregistered ...]".
     */
    private static String getBiomeString(class_6880<class_1959> biome) {
        return biome.method_40229()
                .map(biomeKey -> biomeKey.method_29177().toString(),
                        biome_ -> "[unregistered " + biome_ + "]");
    }
    /**
     * Example: the id "minecraft:cherry_grove" is parsed, its path "cherry_grove" is kept, the
     * namespace is dropped, and the result is "Cherry grove". Only the first character is
     * upper-cased; the underscore swap runs after the capitalisation. An empty path would make
     * charAt(0) throw.
     */
    public static String getBiomeName(class_1297 player) {
        class_6880<class_1959> biome = player.method_37908().method_23753(player.method_24515());

        // Extract the biome name from the biome string
        String biomeName = class_2960.method_60654(getBiomeString(biome)).method_12832();

        // Capitalize the first letter of the biome name
        biomeName = Character.toUpperCase(biomeName.charAt(0)) + biomeName.substring(1);

        // Replace underscores with spaces
        biomeName = biomeName.replace('_', ' ');

        return biomeName;
    }

    /**
     * Matches full namespaced ids from getBiomeString, not the display names from getBiomeName.
     * Any id not listed, including every non-"minecraft" namespace, gets 0xD3D3D3.
     */
    public static int getBiomeColor(String name) {
        return switch (name) {
            case "minecraft:the_end", "minecraft:end_barrens", "minecraft:end_highlands",
                    "minecraft:end_midlands", "minecraft:small_end_islands" -> 0xAA00FF;
            case "minecraft:eroded_badlands", "minecraft:badlands" -> 0xB55A26;
            case "minecraft:bamboo_jungle" -> 0x2BE625;
            case "minecraft:snowy_beach", "minecraft:snowy_plains",
                    "minecraft:snowy_slopes", "minecraft:snowy_taiga",
                    "minecraft:basalt_deltas" -> 0xADADAD;
            case "minecraft:beach" -> 0xC5C93A;
            case "minecraft:birch_forest", "minecraft:old_growth_birch_forest" -> 0xDECC7A;
            case "minecraft:cold_ocean" -> 0x738AE6;
            case "minecraft:crimson_forest", "minecraft:nether_wastes" -> 0xAD201D;
            case "minecraft:dark_forest" -> 0x452309;
            case "minecraft:river", "minecraft:ocean", "minecraft:deep_cold_ocean" -> 0x161D78;
            case "minecraft:deep_dark" -> 0x03273D;
            case "minecraft:warped_forest" -> 0x136C66;
            case "minecraft:soul_sand_valley" -> 0x4d2F20;
            case "minecraft:deep_frozen_ocean" -> 0x1E4054;
            case "minecraft:deep_lukewarm_ocean" -> 0x235B63;
            case "minecraft:deep_ocean" -> 0x15115C;
            case "minecraft:desert" -> 0xB3AC30;
            case "minecraft:dripstone_caves" -> 0x665F50;
            case "minecraft:flower_forest", "minecraft:forest",
                    "minecraft:lush_caves", "minecraft:meadow" -> 0x32701c;
            case "minecraft:frozen_ocean", "minecraft:frozen_peaks",
                    "minecraft:frozen_river", "minecraft:ice_spikes" -> 0x34c4c9;
            case "minecraft:grove", "minecraft:jagged_peaks" -> 0xACB0A7;
            case "minecraft:jungle" -> 0x85C41F;
            case  "minecraft:lukewarm_ocean" -> 0x3D9BA8;
            case "minecraft:mushroom_fields" -> 0x4c4654;
            case "minecraft:old_growth_pine_taiga", "minecraft:old_growth_spruce_forest" -> 0x3B230D;
            case "minecraft:plains", "minecraft:sunflower_plains" -> 0x4DD115;
            case "minecraft:savanna", "minecraft:savanna_plateau" -> 0x5C701C;
            case "minecraft:cherry_grove" -> 0xD863E0;
            default -> //end vanilla biomes
                    0xD3D3D3;
        };
    }


    public static void hudRenderListener(class_332 drawContext, class_9779 renderTickCounter) {
        class_310 mc = class_310.method_1551();
        if (ArgonClient.shouldDrawBypassIcon) {
            // Drawn whenever the flag is set, independent of the coordinate setting, so the badge
            // can appear on its own.
            drawContext.method_25302(class_2960.method_60654("argon:textures/gui/sprites/toast/badges.png"), 2, 2, 0, 0, 16, 16);
        }

        if (ModConfig.isCoordinateAndBiomeShowed) {
            int posTextX = 5;
            class_5250 textX;
            class_5250 textY;
            class_5250 textZ;
            class_5250 biome;
            assert mc.field_1724 != null;
            // Each line starts from an empty literal and appends a label styled
            // class_124.field_1060, then the value styled class_124.field_1068. The values come
            // from method_24515, the block position, so they are whole numbers.
            textX = class_2561.method_43470("").method_10852(class_2561.method_43470("X:").method_27692(class_124.field_1060))
                    .method_10852(class_2561.method_43470(" " + mc.field_1724.method_24515().method_10263()).method_27692(class_124.field_1068));
            textY = class_2561.method_43470("").method_10852(class_2561.method_43470("Y:").method_27692(class_124.field_1060))
                    .method_10852(class_2561.method_43470(" " + mc.field_1724.method_24515().method_10264()).method_27692(class_124.field_1068));
            textZ = class_2561.method_43470("").method_10852(class_2561.method_43470("Z:").method_27692(class_124.field_1060))
                    .method_10852(class_2561.method_43470(" " + mc.field_1724.method_24515().method_10260()).method_27692(class_124.field_1068));
            biome = class_2561.method_43470("").method_10852(class_2561.method_43470(getBiomeName(mc.field_1724)).method_27692(class_124.field_1070));
            // All four lines share x = 5 and sit 10 apart vertically, at 9, 19, 29 and 39; a new
            // line should continue that step.
            drawContext.method_51439(mc.field_1772, textX, posTextX, 9, 0xFF0000, false);
            drawContext.method_51439(mc.field_1772, textY, posTextX, 9 + 10, 0xffffff, false);
            drawContext.method_51439(mc.field_1772, textZ, posTextX, 9 + 20, 0xffffff, false);
            // The biome is looked up a second time so the raw namespaced id can be passed to
            // getBiomeColor, which would not match the reformatted display name.
            drawContext.method_51439(mc.field_1772, biome, posTextX, 9 + 30, getBiomeColor(getBiomeString(mc.field_1724.method_37908().method_23753(mc.field_1724.method_24515()))), false);
        }
    }
}
