// Stand-in for Cloth Config's FieldBuilder: sets an entry's default, tooltip and save consumer, then builds it.
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

import java.util.function.Consumer;

/**
 * One concrete builder serves every value type here, whereas in Cloth Config FieldBuilder is
 * abstract with a subclass for each entry kind.
 */
public class FieldBuilder<T> {
    private final class_2561 fieldName;
    private final T value;
    private final boolean holdsValue;
    private T defaultValue;
    private Consumer<T> saveConsumer;
    private class_2561 tooltip;

    /** holdsValue false makes a description entry, whose save does nothing. */
    public FieldBuilder(class_2561 fieldName, T value, boolean holdsValue) {
        this.fieldName = fieldName;
        this.value = value;
        this.holdsValue = holdsValue;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }

    /** Only the first line is kept. */
    public FieldBuilder<T> setTooltip(class_2561... tooltip) {
        this.tooltip = tooltip == null || tooltip.length == 0 ? null : tooltip[0];
        return this;
    }

    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<T>(fieldName, value, defaultValue, holdsValue ? saveConsumer : null, tooltip) {};
    }
}
