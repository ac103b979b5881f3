// Stand-in for java-discord-rpc's DiscordUser: the Discord account a ready callback reports.
package club.minnced.discord.rpc;

public class DiscordUser {
    public String userId, username, discriminator, avatar;
}
