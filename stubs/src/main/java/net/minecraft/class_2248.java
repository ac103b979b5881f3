// Stand-in for Minecraft 1.21.1's Block: its default state and its translation key from the block registry.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private class_2680 defaultState = new class_2680(this, Map.of());

    /**
     * Slashes in the path are kept, where Minecraft turns them into dots.
     */
    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.method_12832();
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }
}
