// Stand-in for Minecraft 1.20.1: StatusEffects (the ones used here).
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = register("speed", true);
    public static final class_1291 field_5909 = register("slowness", false);
    public static final class_1291 field_5924 = register("regeneration", true);
    public static final class_1291 field_5898 = register("absorption", true);
    public static final class_1291 field_5918 = register("fire_resistance", true);
    public static final class_1291 field_5899 = register("poison", false);
    public static final class_1291 field_5911 = register("weakness", false);
    public static final class_1291 field_5920 = register("wither", false);

    private static class_1291 register(String id, boolean beneficial) { return class_2378.method_10230(class_7923.field_41174, new class_2960(id), new class_1291(beneficial)); }
}
