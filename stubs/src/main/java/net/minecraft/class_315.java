// Stand-in for Minecraft 1.21.1's GameOptions: every key binding, the movement keys on W A S D, space, shift and ctrl.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = movementKey("key.forward", 87);
    public final class_304 field_1913 = movementKey("key.left", 65);
    public final class_304 field_1881 = movementKey("key.back", 83);
    public final class_304 field_1849 = movementKey("key.right", 68);
    public final class_304 field_1903 = movementKey("key.jump", 32);
    public final class_304 field_1832 = movementKey("key.sneak", 340);
    public final class_304 field_1867 = movementKey("key.sprint", 341);
    public final class_304 field_1822 = new class_304("key.inventory", class_3675.class_307.field_1668, 69, "key.categories.inventory");
    /**
     * Holds only these eight bindings; Minecraft's list also has attack, use, chat and the hotbar
     * keys.
     */
    public class_304[] field_1839 = {field_1894, field_1913, field_1881, field_1849, field_1903, field_1832, field_1867, field_1822};

    private static class_304 movementKey(String name, int code) {
        return new class_304(name, class_3675.class_307.field_1668, code, "key.categories.movement");
    }
}
