// Stand-in for Minecraft 1.21.1's MutableComponent: text with its appended parts; a key reads from the lang files of the class path.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(translatable ? translate(text) : text);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    // Looks the key up in assets/<namespace>/lang/en_us.json for each part of the key that may be its namespace, and keeps the key where none has it
    private static String translate(String key) {
        for (String namespace : key.split("\\."))
            if (language(namespace).containsKey(key))
                return language(namespace).get(key);
        return key;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> language(String namespace) {
        return LANGUAGES.computeIfAbsent(namespace, ns -> {
            InputStream lang = MutableComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            if (lang == null)
                return Map.of();
            try (Reader reader = new InputStreamReader(lang, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Map.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
