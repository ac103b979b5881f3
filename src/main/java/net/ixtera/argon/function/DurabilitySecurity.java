/*
 * Warns the player when the item in the given hand is about to break, showing a styled action-bar
 * message and playing a sound, and returns whether it warned. The check is skipped when the
 * setting is off or when method_7337 is true.
 */
package net.ixtera.argon.function;

import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DurabilitySecurity {
    // Returns true (and warns the player) when the held item is close to breaking
    public static boolean checkDurabilitySecurity(class_1657 playerEntity, class_1268 hand) {
		if(!ModConfig.isSecureDurabilityEnabled || playerEntity.method_7337()) return false;
        class_1799 itemStack = playerEntity.method_5998(hand);
        // Remaining durability is method_7936() minus method_7919(); with range 15, 250 minus 240
        // gives 10 and warns, while 250 minus 230 gives 20 and returns false.
        if(!itemStack.method_7963() || itemStack.method_7936() - itemStack.method_7919() > ModConfig.secureDurabilityRange) return false;
        class_2561 message = class_2561.method_43470("")
            .method_10852(class_2561.method_43470("ARGON").method_27694(style -> style.method_10977(class_124.field_1065).method_10982(true)))
            .method_10852(class_2561.method_43470(" | ").method_27694(style -> style.method_10977(class_124.field_1063)))
            .method_10852(class_2561.method_43471("error.argon.message.secureDurabilityMessage").method_27694(style -> style.method_10977(class_124.field_1061)));
        // The true flag sends the message to the action bar instead of the chat.
        playerEntity.method_7353(message, true);
        playerEntity.method_17356(class_3417.field_15008, class_3419.field_15248, 1f, 1f);
        return true;
    }
}
