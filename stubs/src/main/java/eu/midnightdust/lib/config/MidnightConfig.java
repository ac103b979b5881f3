// Stand-in for MidnightLib's MidnightConfig: annotated static fields saved as config/<modid>.json, plus a model of its screen.
package eu.midnightdust.lib.config;

import com.google.gson.*;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public abstract class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface Entry {
        String category() default "default";
        boolean isSlider() default false;
        double min() default Double.MIN_NORMAL;
        double max() default Double.MAX_VALUE;
        String name() default "";
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface Comment {
        String category() default "default";
        String name() default "";
        boolean centered() default false;
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<String, Class<? extends MidnightConfig>> CONFIGS = new HashMap<>();

    public static void init(String modid, Class<? extends MidnightConfig> config) {
        CONFIGS.put(modid, config);
        JsonObject json;
        try (Reader reader = Files.newBufferedReader(path(modid))) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) { // absent or unreadable: store the current values
            write(modid);
            return;
        }
        for (Field field : fields(config, false)) {
            JsonElement element = json.get(field.getName());
            if (element == null || element.isJsonNull()) continue;
            try {
                Object value = GSON.fromJson(element, field.getGenericType());
                if (value != null) field.set(null, value); // an unknown enum name reads as null: keep the field
            } catch (Exception e) {
                System.err.println("[MidnightConfig] " + modid + ": bad value for " + field.getName() + ": " + element);
            }
        }
    }

    public static void write(String modid) {
        JsonObject json = new JsonObject();
        try {
            for (Field field : fields(configClass(modid), false))
                json.add(field.getName(), GSON.toJsonTree(field.get(null), field.getGenericType()));
            Files.createDirectories(path(modid).getParent());
            Files.writeString(path(modid), GSON.toJson(json));
        } catch (IOException | IllegalAccessException e) {
            System.err.println("[MidnightConfig] could not write " + path(modid) + ": " + e);
        }
    }

    public static class_437 getScreen(class_437 parent, String modid) {
        return new MidnightConfigScreen(parent, modid, configClass(modid));
    }

    private static Path path(String modid) {
        // Resolved against the working directory, whereas MidnightLib uses Fabric Loader's config
        // directory.
        return Path.of("config", modid + ".json");
    }

    private static Class<? extends MidnightConfig> configClass(String modid) {
        Class<? extends MidnightConfig> config = CONFIGS.get(modid);
        if (config == null) throw new IllegalStateException("MidnightConfig.init was not called for " + modid);
        return config;
    }

    /** Static @Entry (and, if asked, @Comment) fields in declaration order. */
    private static List<Field> fields(Class<?> config, boolean withComments) {
        List<Field> list = new ArrayList<>();
        for (Field field : config.getDeclaredFields())
            if (Modifier.isStatic(field.getModifiers())
                    && (field.isAnnotationPresent(Entry.class) || withComments && field.isAnnotationPresent(Comment.class))) {
                field.setAccessible(true);
                list.add(field);
            }
        return list;
    }

    private static Object get(Field field) {
        try { return field.get(null); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    private static void set(Field field, Object value) {
        try { field.set(null, value); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    public static class EntryInfo {
        public final Field field;
        public final class_2561 label;
        public Object value;
        public final boolean comment;

        EntryInfo(Field field, class_2561 label, Object value, boolean comment) {
            this.field = field;
            this.label = label;
            this.value = value;
            this.comment = comment;
        }
    }

    /**
     * Holds pending values in entries for a caller to edit directly; MidnightLib's screen builds
     * buttons and text fields for them instead.
     */
    public static class MidnightConfigScreen extends class_437 {
        public final Map<String, List<EntryInfo>> entries = new LinkedHashMap<>();
        private final class_437 parent;
        private final String modid;

        MidnightConfigScreen(class_437 parent, String modid, Class<? extends MidnightConfig> config) {
            super(class_2561.method_43471(modid + ".midnightconfig.title"));
            this.parent = parent;
            this.modid = modid;
            for (Field field : fields(config, true)) {
                Entry entry = field.getAnnotation(Entry.class);
                Comment comment = field.getAnnotation(Comment.class);
                String name = entry != null ? entry.name() : comment.name();
                class_2561 label = name.isEmpty()
                        ? class_2561.method_43471(modid + ".midnightconfig." + field.getName()) : class_2561.method_43470(name);
                entries.computeIfAbsent(entry != null ? entry.category() : comment.category(), c -> new ArrayList<>())
                        .add(new EntryInfo(field, label, entry != null ? get(field) : null, entry == null));
            }
        }

        public class_2561 categoryLabel(String category) {
            return class_2561.method_43471(modid + ".midnightconfig.category." + category);
        }

        /** The Done button: applies every pending value, writes the file, returns to the parent. */
        public void save() {
            for (List<EntryInfo> list : entries.values())
                for (EntryInfo info : list) if (!info.comment) set(info.field, info.value);
            write(modid);
            class_310.method_1551().method_1507(parent);
        }

        @Override
        public void method_25419() {
            class_310.method_1551().method_1507(parent);
        }
    }
}
