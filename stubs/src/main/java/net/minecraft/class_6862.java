// Stand-in for Minecraft 1.20.1: TagKey; its members are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    private final class_2960 id;
    private final String folder;
    private Set<String> members;

    private class_6862(String folder, class_2960 id) { this.folder = folder; this.id = id; }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry.method_29177().method_12832(), id);
    }

    public boolean contains(class_2960 entry) {
        if (members == null) {
            members = new HashSet<>();
            try (InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.method_12836() + "/tags/" + folder + "/" + id.method_12832() + ".json")) {
                // Each value must be a plain id string; Minecraft also expands #tag references and
                // accepts object entries.
                if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values").forEach(v -> members.add(v.getAsString()));
            } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        }
        return members.contains(entry.toString());
    }
}
