// Stand-in for java-discord-rpc's DiscordRichPresence: the presence fields the mod fills in.
package club.minnced.discord.rpc;

/**
 * Lacks the library's endTimestamp, party, secret and instance fields.
 */
public class DiscordRichPresence {
    public String state, details;
    public long startTimestamp;
    public String largeImageKey, largeImageText, smallImageKey, smallImageText;
}
