/*
 * Exercises the config from file to rules: startMain runs every main entrypoint, which loads
 * config/argon.json or writes it, and the tests read the file back with Gson or check that the
 * rules act on the loaded values. Two screens are covered: the MidnightConfig screen built from
 * the Entry annotations, and the Cloth Config screen handed out by the modmenu entrypoint. Both
 * must copy edits into ModConfig and the file only on save. A last test runs every data generator
 * and expects an empty output folder. Game.reset restores the ModConfig statics before each test
 * but does not rewrite the file.
 */
package net.ixtera.argon;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import eu.midnightdust.lib.config.MidnightConfig;
import host.Loader;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.ixtera.argon.config.ModConfig;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_465;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static net.ixtera.argon.Game.*;
import static org.junit.jupiter.api.Assertions.*;

/** Jobs 1, 16 (the screen), 21 and 22: config/argon.json, both config screens, and data generation. */
class ConfigTest {
    @BeforeEach
    void reset() { Game.reset(); }

    /**
     * Goes through the host loader rather than calling ArgonClient directly, so every main
     * entrypoint the loader returns runs, in the order it returns them.
     */
    private static void startMain() { Loader.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize); }

    /**
     * Parses the whole file on each call, so the result shows what was last saved; anything other
     * than a JSON object makes getAsJsonObject throw.
     */
    private static JsonObject file() throws IOException { return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject(); }

    @Test
    void freshStartWritesTheDefaults() throws IOException {
        // Deleting the file first makes the entrypoint create it from scratch, so every value
        // checked below is a written default.
        Files.deleteIfExists(CONFIG);
        startMain();
        JsonObject json = file();
        assertTrue(json.get("preventVillagerPunching").getAsBoolean());
        assertEquals(15, json.get("secureDurabilityRange").getAsInt());
        assertEquals("YOUR_APPLICATION_ID", json.get("applicationId").getAsString());
        assertEquals("minecraft", json.get("argonOrMinecraftBigLogo").getAsString());
        assertEquals("DIRECTIONAL", json.get("flightMode").getAsString());
        // No advice key is written; on the config screen, the first COOLDOWN row is a comment,
        // which is not stored as a value.
        assertFalse(json.has("advice"));
    }

    @Test
    void editedValuesAreWhatTheRulesReadOnTheNextStartAndMissingOnesKeepTheirDefaults() throws IOException {
        // The written file leaves out preventIronGolemPunching, so the check on it shows that a
        // missing key keeps its default of true.
        Files.writeString(CONFIG, "{\"preventVillagerPunching\": false, \"secureDurabilityRange\": 40, \"applicationId\": \"42\","
                + " \"argonOrMinecraftBigLogo\": \"argon\", \"flightMode\": \"VANILLA\"}");
        startMain();
        assertEquals(40, ModConfig.secureDurabilityRange);
        assertEquals("42", ModConfig.applicationId);
        assertEquals(ModConfig.RPCLogoEnum.argon, ModConfig.argonOrMinecraftBigLogo);
        assertEquals(ModConfig.FlightModeEnum.VANILLA, ModConfig.flightMode);
        assertTrue(ModConfig.preventIronGolemPunching);
        // preventVillagerPunching=false from the file reaches the attack rule, so the class_1646
        // hit passes.
        assertPassed(attack(new class_1646(world)));
    }

    @Test
    void configKeyScreenHoldsEveryEntryByCategoryAndSavesEdits() throws IOException {
        // The cast relies on MidnightConfig returning its own screen type for the argon config id;
        // the parent is null.
        MidnightConfig.MidnightConfigScreen screen = (MidnightConfig.MidnightConfigScreen) MidnightConfig.getScreen(null, "argon");
        long entries = Arrays.stream(ModConfig.class.getFields()).filter(f -> f.isAnnotationPresent(MidnightConfig.Entry.class)).count();
        // Every Entry field must appear exactly once across the categories, counting only rows
        // that are not comments, so a field left off the screen or shown twice fails this check.
        assertEquals(entries, screen.entries.values().stream().flatMap(List::stream).filter(e -> !e.comment).count());
        // Each row must sit under the category named in its own field's Entry annotation.
        screen.entries.forEach((category, list) -> list.stream().filter(e -> !e.comment)
                .forEach(e -> assertEquals(category, e.field.getAnnotation(MidnightConfig.Entry.class).category())));
        MidnightConfig.EntryInfo advice = screen.entries.get(ModConfig.COOLDOWN).get(0);
        assertTrue(advice.comment);
        assertEquals("Can be considered as cheating. Use it with caution.", advice.label.getString());
        // Index 5 of INTERACT follows the field order in ModConfig, so adding or moving an
        // interact entry ahead of preventCakeEating breaks both this label check and the edit
        // below.
        assertEquals("Prevent cake eating", screen.entries.get(ModConfig.INTERACT).get(5).label.getString());
        // Setting the row's value changes only the screen; save is what copies it into
        // ModConfig.preventCakeEating and writes the file.
        screen.entries.get(ModConfig.INTERACT).get(5).value = true;
        screen.save();
        assertTrue(ModConfig.preventCakeEating);
        assertTrue(file().get("preventCakeEating").getAsBoolean());
    }

    /**
     * Only the first modmenu entrypoint is used, and the cast assumes its factory builds a Cloth
     * Config screen.
     */
    private static ClothConfigScreen modMenuScreen(class_437 parent) {
        ModMenuApi api = Loader.entrypoints("modmenu", ModMenuApi.class).get(0);
        return (ClothConfigScreen) api.getModConfigScreenFactory().create(parent);
    }

    @SuppressWarnings("unchecked")
    private static <T> AbstractConfigListEntry<T> entry(ClothConfigScreen screen, String label) {
        return (AbstractConfigListEntry<T>) screen.getCategorizedEntries().values().stream().flatMap(List::stream)
                .filter(e -> e.getFieldName().getString().equals(label)).findFirst().orElseThrow();
    }

    @Test
    void modMenuScreenHoldsThreeTabsOfHeadingsAndEntriesInOrder() {
        ClothConfigScreen screen = modMenuScreen(null);
        // Tab order is checked in the order the keys come out of getCategorizedEntries.
        assertEquals(List.of("Protections", "Rich presence", "Others"), screen.getCategorizedEntries().keySet().stream().map(class_2561::getString).toList());
        List<String> protections = screen.getCategorizedEntries().values().iterator().next().stream().map(e -> e.getFieldName().getString()).toList();
        // Headings such as Interaction and Placing are rows in the same list as the entries, and
        // each comes before the entries it introduces.
        assertEquals(List.of("Interaction", "Prevent bed or anchor"), protections.subList(0, 2));
        assertTrue(protections.indexOf("Placing") < protections.indexOf("Prevent renamed block placing"));
        assertTrue(protections.contains("Prevent note block editing"));
        // skip(2) picks the third tab, Others, whose first row must be the hotbar option.
        assertEquals("Stop hotbar scrolling at the ends", screen.getCategorizedEntries().values().stream().skip(2).findFirst().orElseThrow().get(0).getFieldName().getString());
        assertEquals("YOUR_APPLICATION_ID", entry(screen, "Discord application id").getValue());
        // getValue gives the row's current value and getDefaultValue the default it resets to;
        // both show that the string and enum options reach this screen.
        assertEquals(ModConfig.RPCLogoEnum.minecraft, entry(screen, "Large presence image").getDefaultValue());
    }

    @Test
    void modMenuSaveWritesEveryValueBackAndClosingWithoutSavingChangesNothing() throws IOException {
        class_437 parent = new class_465(class_2561.method_43470("Mods"));
        ClothConfigScreen screen = modMenuScreen(parent);
        entry(screen, "Prevent villager punching").setValue(false);
        // method_25419 closes without saving: the parent becomes the current screen again and
        // ModConfig keeps its value.
        screen.method_25419();
        assertSame(parent, client.field_1755);
        assertTrue(ModConfig.preventVillagerPunching);
        // A new screen starts from ModConfig again, so the edit is made once more before saving.
        screen = modMenuScreen(parent);
        entry(screen, "Prevent villager punching").setValue(false);
        entry(screen, "Large presence image").setValue(ModConfig.RPCLogoEnum.argon);
        // saveAll(true) writes every row into ModConfig and into the file, and the last attack
        // shows the rule reads the saved value.
        screen.saveAll(true);
        assertFalse(ModConfig.preventVillagerPunching);
        assertEquals(ModConfig.RPCLogoEnum.argon, ModConfig.argonOrMinecraftBigLogo);
        assertFalse(file().get("preventVillagerPunching").getAsBoolean());
        assertPassed(attack(new class_1646(world)));
    }

    @Test
    void dataGenerationAddsNothing() throws IOException {
        // A new empty temporary directory, so any file that any generator writes makes the count
        // nonzero.
        Path output = Files.createTempDirectory("datagen");
        for (DataGeneratorEntrypoint generator : Loader.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            generator.onInitializeDataGenerator(new FabricDataGenerator(output));
        }
        // try-with-resources closes the directory stream that Files.list holds open.
        try (var files = Files.list(output)) {
            assertEquals(0, files.count());
        }
    }
}
