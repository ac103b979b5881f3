// Stand-in for Cloth Config's ConfigBuilder: collects categories of entries and builds the config screen.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is a concrete class here, whereas in Cloth Config ConfigBuilder is an interface whose
 * create() returns its implementation.
 */
public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;
    private class_2561 title = class_2561.method_43471("text.cloth-config.config");
    private Runnable savingRunnable;

    private ConfigBuilder() {}

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { this.parent = parent; return this; }
    public ConfigBuilder setTitle(class_2561 title) { this.title = title; return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(class_2561 key) {
        return categories.computeIfAbsent(key.getString(), k -> new ConfigCategory(key));
    }

    public class_437 build() {
        return new ClothConfigScreen(parent, title, new ArrayList<>(categories.values()), savingRunnable);
    }
}
