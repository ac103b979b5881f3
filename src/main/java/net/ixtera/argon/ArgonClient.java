/*
 * Client entry point that first brings the Discord rich presence connection in line with the
 * config, then hooks the mod's handlers into Fabric's block and entity attack, block and item use,
 * HUD render and end-of-tick events, and calls the KeyInputHandler and ModSounds registration. Its
 * public static flags are shared state that event handlers read between calls; AttackBlockEvent,
 * for one, lets every attack through while overrideKeyPressed is true.
 */
package net.ixtera.argon;

import net.ixtera.argon.Events.AttackBlockEvent;
import net.ixtera.argon.Events.AttackEntityEvent;
import net.ixtera.argon.Events.HudRenderEvent;
import net.ixtera.argon.Events.KeyInputHandler;
import net.ixtera.argon.Events.RichPresenceEvent;
import net.ixtera.argon.Events.UseBlockEvent;
import net.ixtera.argon.Events.UseItemEvent;
import net.ixtera.argon.config.ModConfig;
import net.ixtera.argon.sound.ModSounds;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ArgonClient implements ClientModInitializer {

	public static final String MOD_ID = "argon";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static boolean overrideKeyPressed = false;
	public static boolean overrideKeySoundPlayed = false;
	public static boolean shouldDrawBypassIcon = false;

	@Override
	public void onInitializeClient() {
		// rpcStatus stops a second start when presence is enabled and the connection is already
		// marked running.
		if (ModConfig.isRichPresenceEnabled){
			if (!RichPresenceListener.rpcStatus) {
				RichPresenceListener.start();
			}
		}
		else {
			// With presence disabled but marked running, start followed by stop leaves the
			// connection shut down and rpcStatus false.
			if (RichPresenceListener.rpcStatus) {
				RichPresenceListener.start();
				RichPresenceListener.stop();
			}
		}
		AttackBlockCallback.EVENT.register(AttackBlockEvent::attackBlockListener);
		AttackEntityCallback.EVENT.register(AttackEntityEvent::attackEntityListener);
		UseBlockCallback.EVENT.register(UseBlockEvent::useBlockListener);
		UseItemCallback.EVENT.register(UseItemEvent::useItemListener);
		HudRenderCallback.EVENT.register(HudRenderEvent::hudRenderListener);
		// Runs once at the end of every client tick.
		ClientTickEvents.END_CLIENT_TICK.register(RichPresenceEvent::richPresenceListener);
		KeyInputHandler.register();
		ModSounds.registerSounds();
	}
}
