// Stand-in for Minecraft 1.20.1: EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", new class_1299<>((type, world) -> world instanceof class_3218 server ? new class_3222(server, "Player") : new class_746((class_638) world, "Player"), class_1311.field_17715, new class_4048(0.6F, 1.8F)));
    public static final class_1299<class_1642> field_6051 = register("zombie", new class_1299<>(class_1642::new, class_1311.field_6302, new class_4048(0.6F, 1.95F)));
    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) { this.factory = factory; this.dimensions = dimensions; }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) { return class_2378.method_10230(class_7923.field_41177, new class_2960(id), type); }

    /**
     * No feature-flag check; Minecraft's create gives null when the type is not enabled in the
     * world.
     */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }
    public class_4048 method_18386() { return dimensions; }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    public interface class_4049<T extends class_1297> {
        @SuppressWarnings("rawtypes")
        T create(class_1299 type, class_1937 world);
    }
}
