// Stand-in for java-discord-rpc's DiscordEventHandlers: callbacks Discord would invoke.
package club.minnced.discord.rpc;

/**
 * Has only ready and disconnected; the library's class also declares errored, joinGame,
 * spectateGame and joinRequest.
 */
public class DiscordEventHandlers {
    public OnReady ready;
    public OnStatus disconnected;

    @FunctionalInterface
    public interface OnReady { void accept(DiscordUser user); }

    @FunctionalInterface
    public interface OnStatus { void accept(int errorCode, String message); }
}
