// Stand-in for Fabric API's Event: listeners in registration order, reached through an invoker built over them.
package net.fabricmc.fabric.api.event;

import net.minecraft.class_1269;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    /**
     * Events are made by this constructor rather than Fabric API's EventFactory, and the one
     * invoker reads the live list.
     */
    public Event(Function<List<T>, T> invokerFactory) { this.invoker = invokerFactory.apply(listeners); }

    public T invoker() { return invoker; }

    public void register(T listener) { listeners.add(listener); }

    /** How the player callbacks combine their listeners: the first result that is not PASS wins, else PASS. */
    public static <T> class_1269 firstNotPass(List<T> listeners, Function<T, class_1269> call) {
        for (T listener : listeners) {
            class_1269 result = call.apply(listener);
            if (result != class_1269.field_5811) return result;
        }
        return class_1269.field_5811;
    }
}
