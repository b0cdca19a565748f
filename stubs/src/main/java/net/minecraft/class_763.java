// Stand-in for Minecraft 1.20.1: ItemModels; an item's model is read from assets/<ns>/models/item/<path>.json on the
// class path, switched by its predicate overrides as the game's ModelOverrideList does.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_763 {
    /** The model the item is drawn with: the last override whose predicate values are all reached, else its own. */
    public String method_3308(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        String model = id.method_12836() + ":item/" + id.method_12832();
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json")) {
            if (in == null) return model;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!json.has("overrides")) return model;
            for (JsonElement element : json.getAsJsonArray("overrides")) {
                JsonObject override = element.getAsJsonObject();
                boolean reached = true;
                for (Map.Entry<String, JsonElement> condition : override.getAsJsonObject("predicate").entrySet()) {
                    class_6395 provider = class_5272.predicates(stack.method_7909()).get(new class_2960(condition.getKey()));
                    reached &= provider != null && provider.call(stack, world, entity, seed) >= condition.getValue().getAsFloat();
                }
                if (reached) model = override.get("model").getAsString();
            }
            return model;
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
}
