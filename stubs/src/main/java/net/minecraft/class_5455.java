// Stand-in for Minecraft 1.20.1: DynamicRegistryManager; damage types are read from data/<ns>/damage_type/<path>.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_5455 {
    public static final class_5455 INSTANCE = new class_5455();
    private final class_2378<class_8110> damageTypes = new class_2378<>("damage_type", id -> {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.method_12836() + "/damage_type/" + id.method_12832() + ".json")) {
            if (in == null) return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Reads only message_id and exhaustion; Minecraft also reads scaling and the optional
            // effects and death message type.
            return new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    });

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        if (!key.equals(class_7924.field_42534)) throw new IllegalStateException("Missing registry: " + key);
        return (class_2378<E>) damageTypes;
    }
}
