// Stand-in for Minecraft 1.20.1: ModelPredicateProviderRegistry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new LinkedHashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) { ITEM_SPECIFIC.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(id, provider); }
    /**
     * Only per-item predicates are kept here, while the game also falls back to global ones such
     * as damage.
     */
    public static Map<class_2960, class_6395> predicates(class_1792 item) { return ITEM_SPECIFIC.getOrDefault(item, Map.of()); }
}
