// Stand-in for Minecraft 1.21.1's ToastManager: keeps its toasts, draws each with the time since its first draw,
// and drops those that hide.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class class_374 {
    private final class_310 client;
    private final List<Entry> entries = new ArrayList<>();

    private static final class Entry {
        final class_368 toast;
        Long firstDrawn;

        Entry(class_368 toast) { this.toast = toast; }
    }

    public class_374(class_310 client) { this.client = client; }

    public class_310 method_1995() { return client; }

    public void method_1999(class_368 toast) { entries.add(new Entry(toast)); }

    public void method_2000() { entries.clear(); }

    public <T extends class_368> T method_1997(Class<? extends T> type, Object token) {
        for (Entry entry : entries) {
            if (type.isInstance(entry.toast) && token.equals(entry.toast.method_1987())) return type.cast(entry.toast);
        }
        return null;
    }

    public List<class_368> toasts() { return entries.stream().map(entry -> entry.toast).toList(); }

    /** Draws every toast at the given clock time in milliseconds. */
    public void draw(class_332 context, long time) {
        // All toasts draw at once and a hiding one drops immediately; the game queues toasts that
        // don't fit and slides them out first.
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            if (entry.firstDrawn == null) entry.firstDrawn = time;
            if (entry.toast.method_1986(context, this, time - entry.firstDrawn) == class_368.class_369.field_2209) it.remove();
        }
    }
}
