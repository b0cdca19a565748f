// Stand-in for Minecraft 1.20.1: ParticleTypes (the ones used here).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11203 = register("poof");
    public static final class_2400 field_11207 = register("end_rod");

    private static class_2400 register(String id) { return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(false)); }
}
