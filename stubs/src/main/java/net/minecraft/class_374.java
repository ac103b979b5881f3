// Stand-in for Minecraft 1.21.1's ToastManager: keeps its toasts, draws each with the time since its first draw,
// and drops those that hide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    private final class_310 client;
    private final List<class_368> toasts = new ArrayList<>();
    private final List<Long> firstDrawn = new ArrayList<>();

    public class_374(class_310 client) { this.client = client; }

    public class_310 method_1995() { return client; }

    public void method_1999(class_368 toast) {
        toasts.add(toast);
        firstDrawn.add(null);
    }

    public void method_2000() {
        toasts.clear();
        firstDrawn.clear();
    }

    public <T extends class_368> T method_1997(Class<? extends T> type, Object token) {
        for (class_368 toast : toasts) {
            if (type.isInstance(toast) && token.equals(toast.method_1987())) return type.cast(toast);
        }
        return null;
    }

    public List<class_368> toasts() { return List.copyOf(toasts); }

    /** Draws every toast at the given clock time in milliseconds. */
    public void draw(class_332 context, long time) {
        for (int i = 0; i < toasts.size(); i++) {
            if (firstDrawn.get(i) == null) firstDrawn.set(i, time);
            if (toasts.get(i).method_1986(context, this, time - firstDrawn.get(i)) == class_368.class_369.field_2209) {
                toasts.remove(i);
                firstDrawn.remove(i--);
            }
        }
    }
}
