// Stand-in for Minecraft 1.20.1: DamageSource.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) { this.type = type; this.source = source; this.attacker = attacker; }
    public class_1282(class_6880<class_8110> type, class_1297 attacker) { this(type, attacker, attacker); }
    public class_1282(class_6880<class_8110> type) { this(type, null, null); }

    public class_1297 method_5526() { return source; }
    public class_1297 method_5529() { return attacker; }
    public String method_5525() { return type.comp_349().comp_1242(); }
    public class_5321<class_8110> getTypeKey() { return type.key(); }
    public boolean method_48789(class_6862<class_8110> tag) { return tag.contains(type.key().method_29177()); }

    /**
     * Only the attacker is used; Minecraft also tries the direct source, then ".item" and
     * ".player" key variants.
     */
    public class_2561 method_5506(class_1309 killed) {
        String key = "death.attack." + method_5525();
        return attacker == null ? class_2561.method_43469(key, killed.method_5476()) : class_2561.method_43469(key, killed.method_5476(), attacker.method_5476());
    }
}
