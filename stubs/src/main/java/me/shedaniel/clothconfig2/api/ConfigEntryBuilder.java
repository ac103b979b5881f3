// Stand-in for Cloth Config's ConfigEntryBuilder: starts the builders for each kind of entry.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import net.minecraft.class_2561;

/**
 * Every start method here returns the same FieldBuilder, whereas Cloth Config returns a builder
 * type for each entry kind.
 */
public class ConfigEntryBuilder {
    ConfigEntryBuilder() {}

    public FieldBuilder<Boolean> startBooleanToggle(class_2561 fieldName, boolean value) {
        return new FieldBuilder<>(fieldName, value, true);
    }

    /** min and max only bound the slider drawn in the game; the stand-in does not keep them. */
    public FieldBuilder<Integer> startIntSlider(class_2561 fieldName, int value, int min, int max) {
        return new FieldBuilder<>(fieldName, value, true);
    }

    public FieldBuilder<String> startStrField(class_2561 fieldName, String value) {
        return new FieldBuilder<>(fieldName, value, true);
    }

    public <T extends Enum<?>> FieldBuilder<T> startEnumSelector(class_2561 fieldName, Class<T> type, T value) {
        return new FieldBuilder<>(fieldName, value, true);
    }

    /** A heading or note: it holds no value, and its entry's save does nothing. */
    public FieldBuilder<Void> startTextDescription(class_2561 text) {
        return new FieldBuilder<>(text, null, false);
    }
}
