// Stand-in for Minecraft 1.21.1's MutableText. Translatable keys resolve from every assets/*/lang/en_us.json on
// the class path; a key with no translation shows as itself, as in the game.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.jar.JarEntry;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_10977(formatting)); }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { return method_10862(styleUpdater.apply(style)); }

    @Override
    public class_2583 method_10866() { return style; }

    @Override
    public List<class_2561> method_10855() { return siblings; }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : translations().getOrDefault(key, key));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    /**
     * Reads en_us.json from every assets namespace on the system class path once and keeps it for
     * the whole run, whatever language is chosen; where two files share a key, the one read last
     * wins, and a namespace without the file is skipped. The game instead takes translations from
     * the selected language's loaded resources.
     */
    private static synchronized Map<String, String> translations() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getResources("assets"))) {
                    String base = root.toString().substring(0, root.toString().length() - "assets".length());
                    List<String> namespaces = root.getProtocol().equals("jar")
                            ? ((JarURLConnection) root.openConnection()).getJarFile().stream().map(JarEntry::getName)
                                    .filter(n -> n.matches("assets/[^/]+/lang/en_us\\.json")).map(n -> n.split("/")[1]).toList()
                            : Files.list(Path.of(root.toURI())).map(p -> p.getFileName().toString()).toList();
                    for (String namespace : namespaces) {
                        try (var in = new URL(base + "assets/" + namespace + "/lang/en_us.json").openStream()) {
                            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                                    .entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                        } catch (IOException noLangFile) {
                            // this namespace has no English lang file
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }
}
