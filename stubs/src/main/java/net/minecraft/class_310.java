// Stand-in for Minecraft 1.21.1's MinecraftClient: the client singleton with its options, window, screen, toasts,
// session and server entry. A tick counts the item-use cooldown down, runs the player's movement tick and ends with
// Fabric API's END_CLIENT_TICK; a frame fires Fabric API's HUD callback and draws the toasts.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_437 field_1755;
    private int field_1752;
    private final class_1041 window = new class_1041();
    private final class_374 toastManager = new class_374(this);
    private final class_320 session;
    public boolean singleplayer;
    public class_642 serverEntry;

    public class_310(class_320 session) {
        this.session = session;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) { field_1755 = screen; }

    public boolean method_1542() { return singleplayer; }

    public class_320 method_1548() { return session; }

    public class_642 method_1558() { return serverEntry; }

    public class_374 method_1566() { return toastManager; }

    public class_1041 method_22683() { return window; }

    /**
     * Minecraft's tick also handles input, the screen and the world; this one does only these
     * three steps.
     */
    public void method_1574() {
        if (field_1752 > 0) --field_1752;
        if (field_1724 != null) field_1724.method_6007();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Renders a frame (after a tick when asked) into a new recording draw context, and returns it. */
    public class_332 method_1523(boolean tick) {
        if (tick) method_1574();
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {});
        toastManager.draw(context, System.currentTimeMillis());
        return context;
    }
}
