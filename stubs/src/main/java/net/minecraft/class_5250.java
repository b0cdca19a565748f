// Stand-in for Minecraft 1.20.1: MutableText, translated from assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class class_5250 implements class_2561 {
    private static final Map<String, String> LANGUAGE = new ConcurrentHashMap<>();
    private static final Set<String> LOADED = new HashSet<>();
    private final String key;
    private final String literal;
    private final Object[] args;
    private class_2583 style = class_2583.field_24360;

    class_5250(String key, String literal, Object... args) { this.key = key; this.literal = literal; this.args = args; }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_27692(class_124 formatting) { this.style = this.style.method_36139(formatting.color); return this; }
    public class_2583 method_10866() { return style; }

    public static synchronized String translate(String key) {
        for (String namespace : class_2960.NAMESPACES.toArray(new String[0])) {
            if (LOADED.add(namespace)) {
                try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
                    if (in != null) LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
                } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            }
        }
        return LANGUAGE.getOrDefault(key, key);
    }

    public String getString() {
        if (literal != null) return literal;
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) strings[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
        // String.format takes any conversion; Minecraft accepts only %s, %n$s and %%, and shows
        // the raw translation otherwise.
        try { return String.format(translate(key), strings); } catch (java.util.IllegalFormatException e) { return translate(key); }
    }

    /**
     * Minecraft's toString shows the content's structure, such as its key and arguments, not the
     * translated string.
     */
    @Override public String toString() { return getString() + (style.getColor() == null ? "" : " (colour " + style.getColor() + ")"); }
}
