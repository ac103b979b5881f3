// Stand-in for Cloth Config's AbstractConfigListEntry: one row of the screen, holding its edited value until saved.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

import java.util.Optional;
import java.util.function.Consumer;

public abstract class AbstractConfigListEntry<T> {
    private final class_2561 fieldName, tooltip;
    private final T defaultValue;
    private final Consumer<T> saveConsumer;
    private T value;

    protected AbstractConfigListEntry(class_2561 fieldName, T value, T defaultValue, Consumer<T> saveConsumer, class_2561 tooltip) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = defaultValue;
        this.saveConsumer = saveConsumer;
        this.tooltip = tooltip;
    }

    public class_2561 getFieldName() { return fieldName; }
    public T getValue() { return value; }
    /** What the user's edit (or the reset button, with getDefaultValue()) does. */
    public void setValue(T value) { this.value = value; }
    public T getDefaultValue() { return defaultValue; }
    /**
     * Only one tooltip line is held here, whereas Cloth Config's tooltip entries return an
     * Optional array of lines.
     */
    public Optional<class_2561> getTooltip() { return Optional.ofNullable(tooltip); }

    public void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }
}
