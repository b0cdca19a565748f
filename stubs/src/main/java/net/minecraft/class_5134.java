// Stand-in for Minecraft 1.20.1: EntityAttributes (the ones used here).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23718 = new class_1320("attribute.name.generic.knockback_resistance", 0.0);
    /**
     * Minecraft's default for this attribute is 2.0, not 1.0.
     */
    public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 1.0);
    public static final class_1320 field_23723 = new class_1320("attribute.name.generic.attack_speed", 4.0);
}
