// Stand-in for Cloth Config's ClothConfigScreen: the built screen; saveAll is its Save button.
package me.shedaniel.clothconfig2.gui;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    public Map<class_2561, List<AbstractConfigListEntry<?>>> getCategorizedEntries() {
        Map<class_2561, List<AbstractConfigListEntry<?>>> map = new LinkedHashMap<>();
        for (ConfigCategory category : categories) map.put(category.getCategoryKey(), category.getEntries());
        return map;
    }

    public void saveAll(boolean openOtherScreens) {
        for (ConfigCategory category : categories)
            for (AbstractConfigListEntry<?> entry : category.getEntries()) entry.save();
        if (savingRunnable != null) savingRunnable.run();
        if (openOtherScreens) class_310.method_1551().method_1507(parent);
    }

    @Override
    public void method_25419() {
        // Goes straight back to the parent screen, whereas Cloth Config first asks for
        // confirmation when there are unsaved edits.
        class_310.method_1551().method_1507(parent);
    }
}
