/*
 * Checks each item use and, when ModConfig.preventRenamedItemEating is on, blocks a held stack
 * that has both the field_50075 and field_49631 components. A blocked use gets the same sound and
 * toast as the block-use rules and returns class_1271.method_22431 with the held stack. Every
 * other path returns method_22430 with the stack, including the early exits for method_7337 and
 * the override key.
 */
package net.ixtera.argon.Events;

import net.ixtera.argon.ArgonClient;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.function.CustomToast;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_374;
import net.minecraft.class_9334;

public class UseItemEvent {

    public static class_1271<class_1799> useItemListener(class_1657 playerEntity, class_1937 world, class_1268 hand) {

        if(playerEntity.method_7337()) {
            return class_1271.method_22430(playerEntity.method_5998(hand));
        }
        if(ArgonClient.overrideKeyPressed) {
            return class_1271.method_22430(playerEntity.method_5998(hand));
        }

        //Toaster related
        class_310 client = class_310.method_1551();
        class_374 toaster = client.method_1566();

        //Preventing edible renamed items
        if (ModConfig.preventRenamedItemEating && playerEntity.method_5998(hand).method_57826(class_9334.field_50075)) {
            // Both component checks read the stack in hand, so a stack with field_49631 but
            // without field_50075 never gets here and is allowed.
            boolean hasCustomName = playerEntity.method_5998(hand).method_57826(class_9334.field_49631);
            if(hasCustomName) {
                playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
                CustomToast toast = new CustomToast(class_1802.field_8077, class_2561.method_43470("ARGON"),true, 0xFFAA00, 0xFF5555,
                        class_2561.method_43471("error.argon.message.actionPrevented"));
                toaster.method_2000();
                toaster.method_1999(toast);

                return class_1271.method_22431(playerEntity.method_5998(hand));
            }
        }

        // Reached when the flag is off or either component is absent.
        return class_1271.method_22430(playerEntity.method_5998(hand));
    }
}
