/*
 * Builds the mod's Cloth Config settings screen with one static call. The screen has three
 * categories holding boolean toggles, one integer slider, one string field and one enum selector.
 * Each entry reads its starting value from the ModConfig instance returned by ModConfig.get() and
 * writes edits back into that object through its save consumer. ModConfig::save is registered as
 * the saving runnable, so it runs when the user saves. ModMenuIntegration calls this factory
 * whenever Mod Menu opens the screen, and every call builds a new screen from the current config
 * values.
 */
package net.ixtera.argon.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Holds no state, and its only member is the static factory below, so callers use it without
 * creating an instance.
 */
public class CreateModConfig {
    /**
     * Builds a new screen on every call and caches nothing. The parent is passed to Cloth Config
     * as the screen to go back to when this one closes, so it is whatever screen Mod Menu
     * supplies.
     */
    public static class_437 createConfigScreen(class_437 parent) {
        // ConfigBuilder.create() starts an empty builder. The title is a key string wrapped by
        // class_2561.method_43471, the same wrapping every label, tooltip and category name below
        // uses, so the shown wording comes from those keys and not from literals here.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("text.argon.config.title"));

        // One entry builder serves every entry. It only creates entry objects, and an entry does
        // nothing until addEntry places it in a category.
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        // Fetched once and captured by every save consumer lambda, so all edits land in this
        // single object. Each entry's starting value is read from it here, which means the screen
        // shows the settings as they stand when it opens, not as they were at game start.
        ModConfig config = ModConfig.get();

        // Categories are created in the order protections, rpc, others, and that is also their tab
        // order. Asking getOrCreateCategory for a key it already has returns that same category
        // instead of adding a second tab.
        var protectionsCategory = builder.getOrCreateCategory(class_2561.method_43471("category.argon.config.protections"));

                // A text description is a read-only label. Every toggle added after it appears
                // below it until the next label, so the order of addEntry calls is the order the
                // user sees; moving a line moves the entry into another group.
                protectionsCategory.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.argon.config.category.interaction")).build());

                // Every toggle uses one chain: label key, current field value as the start value,
                // false as the reset default, and a save consumer that assigns the new value to
                // the matching ModConfig field. To add an option, add the field to ModConfig, copy
                // this chain and supply its key. Without the save consumer the toggle's value
                // never reaches ModConfig.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventBedOrAnchor"), config.preventBedOrAnchor)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventBedOrAnchor = newValue)
                        .build());
                // Trace: if ModConfig holds true here, the toggle opens switched on. Pressing
                // reset flips only the on-screen value to false. The consumer assigns false to
                // preventTrappedChest only when the user saves, and ModConfig.save runs after
                // that.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventTrappedChest"), config.preventTrappedChest)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventTrappedChest = newValue)
                        .build());
                // The reset default and the start value are separate. Default false affects only
                // the reset button, while the value first shown is whatever preventLogStripping
                // currently holds.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventLogStripping"), config.preventLogStripping)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventLogStripping = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventPathCreation"), config.preventPathCreation)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventPathCreation = newValue)
                        .build());
                // Each lambda captures config, which is never reassigned, so it meets Java's
                // effectively-final rule. Reassigning config later in this method would stop every
                // lambda here from compiling.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventFarmlandCreation"), config.preventFarmlandCreation)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventFarmlandCreation = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventCakeEating"), config.preventCakeEating)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventCakeEating = newValue)
                        .build());
                // Save consumers run only when the screen is saved. Closing without saving leaves
                // preventScrappingCopper and every other field with its old value, even if the
                // toggle was flipped.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventScrappingCopper"), config.preventScrappingCopper)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventScrappingCopper = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventDewaxBlock"), config.preventDewaxBlock)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventDewaxBlock = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventFireworkUse"), config.preventFireworkUse)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventFireworkUse = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventRenamedItemEating"), config.preventRenamedItemEating)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventRenamedItemEating = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventNoteBlockPlacing"), config.preventNoteBlockEditing)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventNoteBlockEditing = newValue)
                        .build());

                // The label that opens the placing group. The four toggles after it appear under
                // it.
                protectionsCategory.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.argon.config.category.placing")).build());

                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventRenamedBlockPlacing"), config.preventRenamedBlockPlacing)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventRenamedBlockPlacing = newValue)
                        .build());
                // It follows the same pattern as the interaction toggles. Its reset default of
                // false sets no dependency on preventRenamedBlockPlacing above, and the screen
                // lets each placing toggle change on its own.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventCoralPlacing"), config.preventCoralPlacing)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventCoralPlacing = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventWaterPlacing"), config.preventWaterPlacing)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventWaterPlacing = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventLavaPlacing"), config.preventLavaPlacing)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventLavaPlacing = newValue)
                        .build());

                // The label for the plant group, which holds the three harvesting toggles that
                // follow.
                protectionsCategory.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.argon.config.category.plant")).build());

                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventSweetBerrieHarvesting"), config.preventSweetBerrieHarvesting)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventSweetBerrieHarvesting = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventGlowBerrieHarvesting"), config.preventGlowBerrieHarvesting)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventGlowBerrieHarvesting = newValue)
                        .build());
                // Nothing links this toggle to the two berry toggles above it. Enabling it leaves
                // them as they are, and each field is saved separately by its own consumer.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventNonMatureCropHarvesting"), config.preventNonMatureCropHarvesting)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventNonMatureCropHarvesting = newValue)
                        .build());

                // The label for the breaking group. Six toggles follow it before the attack label.
                protectionsCategory.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.argon.config.category.breaking")).build());

                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventMiningUnderCharacter"), config.preventMiningUnderCharacter)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventMiningUnderCharacter = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventBuddingAmethyst"), config.preventBuddingAmethyst)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventBuddingAmethyst = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventGlassBreaking"), config.preventGlassBreaking)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventGlassBreaking = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventSuspiciousBlockBreaking"), config.preventSuspiciousBlockBreaking)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventSuspiciousBlockBreaking = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventItemFrameBreaking"), config.preventItemFrameBreaking)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventItemFrameBreaking = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventPaintingBreaking"), config.preventPaintingBreaking)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventPaintingBreaking = newValue)
                        .build());

                // The label for the attack group. It covers each per-mob toggle and also the three
                // named, tamed and rare toggles further down, because no new label comes before
                // them.
                protectionsCategory.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.argon.config.category.attack")).build());

                // Each per-mob toggle is bound to its own field. To add another mob, copy one of
                // these chains with a new key and field. Its place among the others decides only
                // where it appears, not how it behaves.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventVillagerPunching"), config.preventVillagerPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventVillagerPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventEndCrystalHitting"), config.preventEndCrystalHitting)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventEndCrystalHitting = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventIronGolemPunching"), config.preventIronGolemPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventIronGolemPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventBeePunching"), config.preventBeePunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventBeePunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventSpiderPunching"), config.preventSpiderPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventSpiderPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventCaveSpiderPunching"), config.preventCaveSpiderPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventCaveSpiderPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventDolphinPunching"), config.preventDolphinPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventDolphinPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventEndermanPunching"), config.preventEndermanPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventEndermanPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventGoatPunching"), config.preventGoatPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventGoatPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventLlamaPunching"), config.preventLlamaPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventLlamaPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventPandaPunching"), config.preventPandaPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventPandaPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventPiglinPunching"), config.preventPiglinPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventPiglinPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventPolarBearPunching"), config.preventPolarBearPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventPolarBearPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventSkeletonHorsePunching"), config.preventSkeletonHorsePunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventSkeletonHorsePunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventWolfPunching"), config.preventWolfPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventWolfPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventZombifiedPiglinPunching"), config.preventZombifiedPiglinPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventZombifiedPiglinPunching = newValue)
                        .build());
                // The last per-mob entry. The blank line after it exists only in the source and
                // adds no gap or label on the screen.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventHorsePunching"), config.preventHorsePunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventHorsePunching = newValue)
                        .build());

                // These three toggles still appear under the attack label. They are saved to their
                // own fields separately from the per-mob toggles, and the screen does not combine
                // them with those.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventNamedMobPunching"), config.preventNamedMobPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventNamedMobPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventTamedAnimalPunching"), config.preventTamedAnimalPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventTamedAnimalPunching = newValue)
                        .build());
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.preventRareMobPunching"), config.preventRareMobPunching)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.preventRareMobPunching = newValue)
                        .build());

                // The label for the last protections group, which holds four toggles and then the
                // integer slider.
                protectionsCategory.addEntry(entryBuilder.startTextDescription(class_2561.method_43471("text.argon.config.category.other")).build());

                // Blank lines between entries in this group change nothing on screen. The entries
                // are laid out by the order of the addEntry calls.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.isSafeDropModEnabled"), config.isSafeDropModEnabled)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.isSafeDropModEnabled = newValue)
                        .build());

                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.didIgnoreCustomName"), config.didIgnoreCustomName)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.didIgnoreCustomName = newValue)
                        .build());

                // The screen sets no requirement between this toggle and the secureDurabilityRange
                // slider below. The slider stays editable whatever this toggle holds, and both
                // values are saved separately.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.isSecureDurabilityEnabled"), config.isSecureDurabilityEnabled)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.isSecureDurabilityEnabled = newValue)
                        .build());

                // A plain toggle in the same pattern: false on reset, and the new value is
                // assigned straight into isCoordinateAndBiomeShowed when the user saves.
                protectionsCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.isCoordinateAndBiomeShowed"), config.isCoordinateAndBiomeShowed)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.isCoordinateAndBiomeShowed = newValue)
                        .build());

                // The slider accepts only 1 through 30, both included, and resets to 5. For
                // example, dragging it fully left stores 1, never 0, and fully right stores 30. So
                // a value saved through this screen is always inside that range, while the
                // starting position comes straight from the field.
                protectionsCategory.addEntry(entryBuilder.startIntSlider(class_2561.method_43471("option.argon.config.secureDurabilityRange"), config.secureDurabilityRange, 1, 30)
                        .setDefaultValue(5)
                        .setSaveConsumer(newValue -> config.secureDurabilityRange = newValue)
                        .build());

        // The rpc tab. It holds a toggle, the application id text field, the logo enum selector
        // and a second toggle, in that order.
        var rpcCategory = builder.getOrCreateCategory(class_2561.method_43471("category.argon.config.rpc"));

                // No other entry in this tab is given a requirement on this toggle, so the id
                // field, logo selector and skin toggle stay editable whether it is on or off.
                rpcCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.isRichPresenceEnabled"), config.isRichPresenceEnabled)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.isRichPresenceEnabled = newValue)
                        .build());
                // Placeholder application id; replace with your own
                rpcCategory.addEntry(entryBuilder.startStrField(class_2561.method_43471("option.argon.config.applicationId"), config.applicationId)
                        .setDefaultValue("000000000000000000")
                        .setTooltip(class_2561.method_43471("option.argon.config.tooltip.applicationId"))
                        .setSaveConsumer(newValue -> config.applicationId = newValue)
                        .build());
                // Enum selector over RPCLogoEnum, so only minecraft or argon can be chosen; reset
                // restores minecraft.
                rpcCategory.addEntry(entryBuilder.startEnumSelector(class_2561.method_43471("option.argon.config.argonOrMinecraftBigLogo"), ModConfig.RPCLogoEnum.class, config.argonOrMinecraftBigLogo)
                        .setDefaultValue(ModConfig.RPCLogoEnum.minecraft)
                        .setTooltip(class_2561.method_43471("option.argon.config.tooltip.argonOrMinecraftBigLogo"))
                        .setSaveConsumer(newValue -> config.argonOrMinecraftBigLogo = newValue)
                        .build());
                // Saved like the protection toggles: the reset default is false, and the consumer
                // assigns the new value to showSkinHead on save.
                rpcCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.showSkinHead"), config.showSkinHead)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.showSkinHead = newValue)
                        .build());

        // The third tab, holding two toggles. Only the second one carries a tooltip key besides
        // its label.
        var othersCategory = builder.getOrCreateCategory(class_2561.method_43471("category.argon.config.others"));

                // The label key is hotbarLimited while the bound field is isHotbarLimited, so a
                // rename must update the key and the field separately.
                othersCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.hotbarLimited"), config.isHotbarLimited)
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> config.isHotbarLimited = newValue)
                        .build());

                // The tooltip key is resolved the same way as the labels and is shown when the
                // pointer rests on this entry.
                othersCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.argon.config.enableInventoryMove"), config.enableInventoryMove)
                        .setDefaultValue(false)
                        .setTooltip(class_2561.method_43471("option.argon.config.tooltip.enableInventoryMove"))
                        .setSaveConsumer(newValue -> config.enableInventoryMove = newValue)
                        .build());

        // Registered after all entries so that ModConfig.save runs when the user saves the screen,
        // by which point the save consumers have written the edited values into config. Without
        // this line the edits would change the ModConfig object, but this screen would never call
        // ModConfig.save.
        builder.setSavingRunnable(ModConfig::save);

        // build() turns the builder into the class_437 returned to Mod Menu. Because nothing is
        // cached, each call shows the config values current at that moment.
        return builder.build();
    }
}
