// Stand-in for Minecraft 1.20.1: NbtCompound (values kept as plain Java objects).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public void method_10569(String key, int value) { values.put(key, value); }
    public boolean method_10577(String key) { return values.get(key) instanceof Number n && n.byteValue() != 0; }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10582(String key, String value) { values.put(key, value); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public void method_10566(String key, Object value) { values.put(key, value); }
    public boolean method_10545(String key) { return values.containsKey(key); }

    @SuppressWarnings("unchecked")
    public List<class_2487> getCompoundList(String key) { return values.get(key) instanceof List<?> l ? (List<class_2487>) l : new ArrayList<>(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553()
                : v instanceof List<?> l ? new ArrayList<>(l.stream().map(e -> e instanceof class_2487 c ? c.method_10553() : e).toList()) : v));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        // This stub puts strings in quotes without escaping them, while Minecraft's NBT text
        // escapes quotes and backslashes inside strings.
        values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof String s ? '"' + s + '"' : v instanceof Byte y ? y + "b" : v));
        return b.append('}').toString();
    }
}
