/*
 * Drives the rich presence connection from a per-tick callback, acting only on every 20th call. If
 * ModConfig enables it, an active connection is updated and an inactive one started; if it is
 * disabled, an active connection is stopped.
 */
package net.ixtera.argon.Events;

import net.ixtera.argon.RichPresenceListener;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_310;

public class RichPresenceEvent {
    private static int tickCounter = 0;
    public static void richPresenceListener(class_310 client) {
        // Post-increment means the calls where the counter was 0, 20, 40 and so on do the work;
        // the first call acts at once.
        if (tickCounter++ % 20 == 0) {
            if (ModConfig.isRichPresenceEnabled) {
                if (RichPresenceListener.rpcStatus) {
                    RichPresenceListener.update(client);
                }
                else
                    RichPresenceListener.start();
            }
            else if (RichPresenceListener.rpcStatus)
                RichPresenceListener.stop();
        }
    }

}
