// Stand-in for Minecraft 1.20.1: Registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event", null);
    public static final class_2378<class_1887> field_41176 = new class_2378<>("enchantment", null);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type", null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item", null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group", null);
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>("particle_type", null);
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect", null);
}
