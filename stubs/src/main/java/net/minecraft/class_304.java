// Stand-in for Minecraft 1.21.1's KeyBinding: bound key, category, pressed state and queued presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey, category;
    private class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.field_1655 = type.method_1447(code);
        ALL.add(this);
    }

    public String method_1431() { return translationKey; }

    public String method_1423() { return category; }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        --timesPressed;
        return true;
    }

    public void method_23481(boolean pressed) { this.pressed = pressed; }

    public void method_1422(class_3675.class_306 key) { field_1655 = key; }

    /**
     * Changes every binding on the key; Minecraft maps each key to one binding, so only that one
     * changes. method_1420 queues presses the same way.
     */
    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        ALL.stream().filter(binding -> binding.field_1655.equals(key)).forEach(binding -> binding.method_23481(pressed));
    }

    public static void method_1420(class_3675.class_306 key) {
        ALL.stream().filter(binding -> binding.field_1655.equals(key)).forEach(binding -> ++binding.timesPressed);
    }
}
