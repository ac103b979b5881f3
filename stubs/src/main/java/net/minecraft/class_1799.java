// Stand-in for Minecraft 1.21.1's ItemStack: an item with its own components (damage, custom name, enchantments,
// food), copied from the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item) {
        this.item = item;
        this.components = new HashMap<>(item.components);
    }

    public class_1792 method_7909() { return item; }

    /**
     * Stacks here have no count, so only air is empty; Minecraft also treats a count of zero as
     * empty.
     */
    public boolean method_7960() { return item == class_1802.field_8162; }

    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    public boolean method_7963() { return method_57826(class_9334.field_50071); }

    public int method_7936() { return (Integer) components.getOrDefault(class_9334.field_50071, 0); }

    public int method_7919() { return (Integer) components.getOrDefault(class_9334.field_50072, 0); }

    public void method_7974(int damage) { method_57379(class_9334.field_50072, Math.max(0, Math.min(damage, method_7936()))); }

    public boolean method_7942() {
        Map<class_2960, Integer> enchantments = method_57824(class_9334.field_49633);
        return enchantments != null && !enchantments.isEmpty();
    }

    public class_2561 method_7964() {
        class_2561 customName = method_57824(class_9334.field_49631);
        return customName != null ? customName : item.method_7848();
    }
}
