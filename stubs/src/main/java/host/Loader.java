// Example host (stand-in for Fabric Loader's mod discovery): reads every fabric.mod.json on the class path.
package host;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Finds mods only through the system class loader's fabric.mod.json resources, whereas Fabric
 * Loader also scans the mods folder.
 */
public final class Loader {
    private static List<JsonObject> mods;

    /** Every class named under entrypoints.&lt;key&gt; of every mod, created with its no-arg constructor. */
    public static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null) continue;
            for (String name : strings(entrypoints.getAsJsonArray(key))) {
                try {
                    Class<?> c = Class.forName(name, true, ClassLoader.getSystemClassLoader());
                    result.add(type.cast(c.getConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + key + ": " + name, e);
                }
            }
        }
        return result;
    }

    /** Every mixin configuration named under "mixins" of every mod. */
    public static List<String> mixinConfigs() {
        List<String> result = new ArrayList<>();
        for (JsonObject mod : mods()) result.addAll(strings(mod.getAsJsonArray("mixins")));
        return result;
    }

    private static List<String> strings(JsonArray array) {
        if (array == null) return Collections.emptyList();
        List<String> result = new ArrayList<>();
        // Entries must be plain strings here, whereas Fabric Loader also accepts object forms,
        // such as an entrypoint given as an adapter and a value.
        for (JsonElement e : array) result.add(e.getAsString());
        return result;
    }

    private static synchronized List<JsonObject> mods() {
        if (mods == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(in).getAsJsonObject());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read fabric.mod.json", e);
            }
            mods = found;
        }
        return mods;
    }
}
