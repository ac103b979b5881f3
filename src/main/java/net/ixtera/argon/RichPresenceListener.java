/*
 * Keeps one Discord RPC connection, described by a single static DiscordRichPresence that start,
 * stop and update all share. start initializes the connection with the configured application ID,
 * fills in the logo, the timestamp and the optional head image, pushes the presence and sets
 * rpcStatus. stop clears rpcStatus and shuts the connection down. update rewrites the images and
 * the details and state text from the given client and pushes again, without touching rpcStatus or
 * the timestamp.
 */
package net.ixtera.argon;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_310;

public class RichPresenceListener {
    public static final DiscordRPC discordRPC = DiscordRPC.INSTANCE;
    public static final DiscordRichPresence presence = new DiscordRichPresence();
    public static final DiscordEventHandlers handlers = new DiscordEventHandlers();
    public static Boolean rpcStatus = false;

    public static void start() {
        class_310 mc = class_310.method_1551();

        discordRPC.Discord_Initialize(String.valueOf(ModConfig.applicationId), handlers, true,null);

        // Seconds since the epoch, set only in start, so later update calls keep the same elapsed
        // time.
        presence.startTimestamp = (System.currentTimeMillis()/1000);
        presence.largeImageKey = "argon";
        presence.largeImageText = "ARGON by Tessaly";

        if (ModConfig.showSkinHead) {
            // When method_44717 gives null, the URL ends with the bare path.
            presence.smallImageKey = "https://crafthead.net/helm/" + (mc.method_1548().method_44717() != null ? mc.method_1548().method_44717() : "");
            presence.smallImageText = mc.method_1548().method_1676();
        }
        else {
            presence.smallImageKey = null;
            presence.smallImageText = null;
        }
        
        discordRPC.Discord_UpdatePresence(presence);
        rpcStatus = true;


        // A disconnect calls start again, which reinitializes the connection and resets the start
        // timestamp.
        handlers.disconnected = ((errorCode, message) -> {
            start();
        });

        handlers.ready = (user -> {
            ArgonClient.LOGGER.info("[ARGON] DiscordRPC has been started!");
        });
    }


    public static void stop() {
        rpcStatus = false;
        discordRPC.Discord_Shutdown();

        ArgonClient.LOGGER.info("[ARGON] DiscordRPC has been stopped!");
    }

    // Like "start()", but only refreshes the presence from the current client state
    public static void update(class_310 client) {
        // With method_1558 present, its field_3761 goes into the icon URL. Otherwise the argon
        // setting gives the "argon" asset key, and any other value is appended to the same URL as
        // text.
        presence.largeImageKey = client.method_1558() != null
            ? "https://api.mcsrvstat.us/icon/" + client.method_1558().field_3761
            : ModConfig.argonOrMinecraftBigLogo == ModConfig.RPCLogoEnum.argon
                ? "argon" 
                : "https://api.mcsrvstat.us/icon/" + ModConfig.argonOrMinecraftBigLogo;

        presence.largeImageText = client.method_1558() != null
            ? client.method_1558().field_3761
            : ModConfig.argonOrMinecraftBigLogo == ModConfig.RPCLogoEnum.argon
                ? "Argon" 
                : "Minecraft";

        if (ModConfig.showSkinHead) {
            presence.smallImageKey = "https://crafthead.net/helm/" + (client.method_1548().method_44717() != null ? client.method_1548().method_44717() : "");
            presence.smallImageText = client.method_1548().method_1676();
        }
        else {
            presence.smallImageKey = null;
            presence.smallImageText = null;
        }

        // method_1542 is tested first, so it decides the text even when method_1558 is also
        // non-null.
        if (client.method_1542()) {
            presence.details = "Playing in Singleplayer";
            presence.state = null;
        }
        else if (client.method_1558() != null) {
            String address = client.method_1558().field_3761;

            presence.details = "Playing in Multiplayer on " + address;

            // With a numeric comp_1280, the + 1 is summed before the text is joined, so 4 and 20
            // give "5/20 players online".
            if (client.method_1558().field_41861 != null) presence.state = client.method_1558().field_41861.comp_1280() + 1 + "/" + client.method_1558().field_41861.comp_1279() + " players online";
            else presence.state = null;
        }
        else {
            presence.details = "Main Menu";
            presence.state = null;
        }
    
        discordRPC.Discord_UpdatePresence(presence);
    }
}
