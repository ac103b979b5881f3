// Stand-in for java-discord-rpc's DiscordRPC: the Discord client cannot run here, so calls are logged and recorded.
package club.minnced.discord.rpc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscordRPC {
    public static final DiscordRPC INSTANCE = new DiscordRPC();
    private static final String PREFIX = "[discord-rpc stand-in] ";

    public volatile String applicationId;
    public volatile DiscordEventHandlers handlers;
    public volatile boolean running;
    /** A copy of every presence sent, oldest first. */
    public final List<DiscordRichPresence> updates = new CopyOnWriteArrayList<>();

    private DiscordRPC() {}

    /**
     * Only stores its arguments and sets running; the library connects to the Discord client and
     * later calls the handlers, which nothing here ever calls.
     */
    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId) {
        this.applicationId = applicationId;
        this.handlers = handlers;
        running = true;
        System.out.println(PREFIX + "Discord_Initialize(applicationId=" + applicationId + ", autoRegister=" + autoRegister + ", steamId=" + steamId + ")");
    }

    /**
     * Records a copy rather than sending it.
     */
    public void Discord_UpdatePresence(DiscordRichPresence presence) {
        DiscordRichPresence copy = new DiscordRichPresence();
        copy.state = presence.state; copy.details = presence.details; copy.startTimestamp = presence.startTimestamp;
        copy.largeImageKey = presence.largeImageKey; copy.largeImageText = presence.largeImageText;
        copy.smallImageKey = presence.smallImageKey; copy.smallImageText = presence.smallImageText;
        updates.add(copy);
        System.out.println(PREFIX + "Discord_UpdatePresence(details=" + copy.details + ", state=" + copy.state
                + ", startTimestamp=" + copy.startTimestamp + ", largeImage=" + copy.largeImageKey + " \"" + copy.largeImageText
                + "\", smallImage=" + copy.smallImageKey + " \"" + copy.smallImageText + "\")" + (running ? "" : " while not running"));
    }

    public void Discord_Shutdown() {
        running = false;
        System.out.println(PREFIX + "Discord_Shutdown()");
    }
}
