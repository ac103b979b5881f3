// Stand-in for Cloth Config's ConfigCategory: one tab of the config screen, entries in the order added.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a class here, whereas Cloth Config's ConfigCategory is an interface.
 */
public class ConfigCategory {
    private final class_2561 key;
    private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 key) { this.key = key; }

    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) { entries.add(entry); return this; }
    public List<AbstractConfigListEntry<?>> getEntries() { return entries; }
    public class_2561 getCategoryKey() { return key; }
}
