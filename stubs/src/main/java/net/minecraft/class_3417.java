// Stand-in for Minecraft 1.21.1's SoundEvents: the warning sound the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15008 = class_2378.method_10230(class_7923.field_41172,
            class_2960.method_60656("entity.villager.no"), class_3414.method_47908(class_2960.method_60656("entity.villager.no")));
}
