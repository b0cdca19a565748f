// Stand-in for Minecraft 1.20.1: DamageSources.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registries) { this.registry = registries.method_30530(class_7924.field_42534); }

    public class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) { return new class_1282(registry.method_40290(key), source, attacker); }
    public class_1282 method_48795(class_5321<class_8110> key) { return new class_1282(registry.method_40290(key)); }
    public class_1282 method_48802(class_1657 attacker) { return method_48797(class_8111.field_42320, attacker, attacker); }
}
