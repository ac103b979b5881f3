package net.ixtera.argon;

import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_2926;
import net.minecraft.class_642;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.*;

/** Job 20 and the start in job 2: RichPresenceEvent on END_CLIENT_TICK, and the Discord stand-in it talks to. */
class RichPresenceTest {
    private static final DiscordRPC discord = DiscordRPC.INSTANCE;

    @BeforeEach
    void reset() {
        Game.reset();
        ModConfig.isRichPresenceEnabled = true;
        ticks(20); // starts the presence if it is not running
        // Cleared after the start-up ticks, so counts in the tests include only updates caused by
        // their own ticks.
        discord.updates.clear();
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) client.method_1574();
    }

    /**
     * Throws an index exception when nothing was recorded, so each test ticks at least 20 times
     * before reading.
     */
    private static DiscordRichPresence last() { return discord.updates.get(discord.updates.size() - 1); }

    @Test
    void startedAtLaunchWhenEnabledThenUpdatedEveryTwentyTicks() {
        assertTrue(presenceStartedAtBoot);
        assertTrue(discord.running);
        ticks(40);
        // The 40 ticks span two 20-tick periods, so exactly two presences are expected.
        assertEquals(2, discord.updates.size());
        assertEquals("Playing in Singleplayer", last().details);
        assertNull(last().state);
        assertEquals("https://crafthead.net/helm/069a79f4-44e9-4726-a5be-fca90e38aaf5", last().smallImageKey);
        assertEquals("Player", last().smallImageText);
    }

    @Test
    void multiplayerShowsTheServerItsIconAndItsPlayers() {
        client.singleplayer = false;
        client.serverEntry = new class_642("mc.example.net");
        ticks(20);
        assertEquals("Playing in Multiplayer on mc.example.net", last().details);
        assertEquals("https://api.mcsrvstat.us/icon/mc.example.net", last().largeImageKey);
        assertEquals("mc.example.net", last().largeImageText);
        // Built from (20, 5), the status is expected as 6/20: the first argument is the maximum
        // and the shown count is one above the second.
        client.serverEntry.field_41861 = new class_2926.class_2927(20, 5);
        ticks(20);
        assertEquals("6/20 players online", last().state);
    }

    @Test
    void mainMenuUsesTheConfiguredLogoAndTheHeadCanBeHidden() {
        client.singleplayer = false;
        ticks(20);
        assertEquals("Main Menu", last().details);
        assertEquals("https://api.mcsrvstat.us/icon/minecraft", last().largeImageKey);
        assertEquals("Minecraft", last().largeImageText);
        ModConfig.argonOrMinecraftBigLogo = ModConfig.RPCLogoEnum.argon;
        ModConfig.showSkinHead = false;
        ticks(20);
        assertEquals("argon", last().largeImageKey);
        assertEquals("Argon", last().largeImageText);
        assertNull(last().smallImageKey);
        assertNull(last().smallImageText);
    }

    @Test
    void switchingOffStopsItAndSwitchingOnStartsItAgain() {
        ModConfig.isRichPresenceEnabled = false;
        ticks(20);
        assertFalse(discord.running);
        assertFalse(RichPresenceListener.rpcStatus);
        // Set while presence is off, so the assertion below shows that the ID is read when
        // presence starts again.
        ModConfig.applicationId = "1234567890";
        ModConfig.isRichPresenceEnabled = true;
        ticks(20);
        assertTrue(discord.running);
        assertEquals("1234567890", discord.applicationId);
    }
}
