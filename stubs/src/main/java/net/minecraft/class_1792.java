// Stand-in for Minecraft 1.21.1's Item: its default components, and its name from the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { this.components = settings.components; }

    /**
     * Slashes in the path are kept, where Minecraft turns them into dots.
     */
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.method_12832();
    }

    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }

    public class_1799 method_7854() { return new class_1799(this); }

    /** Item.Settings: the components every stack of the item starts with. */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new HashMap<>();

        /**
         * Minecraft's maxDamage also limits the stack size to one; this one does not.
         */
        public class_1793 method_7895(int maxDamage) {
            components.put(class_9334.field_50071, maxDamage);
            components.put(class_9334.field_50072, 0);
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            components.put(class_9334.field_50075, food);
            return this;
        }
    }
}
