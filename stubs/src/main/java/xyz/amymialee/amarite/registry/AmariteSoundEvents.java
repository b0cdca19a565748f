// Stand-in for the Amarite mod: its sound events used here.
package xyz.amymialee.amarite.registry;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import xyz.amymialee.amarite.Amarite;

public class AmariteSoundEvents {
    public static final class_3414 DISC_DAMAGE = register("disc_damage");
    public static final class_3414 DISC_REBOUND = register("disc_rebound");
    public static final class_3414 DISC_HIT = register("disc_hit");
    public static final class_3414 SWORD_CHARGE = register("sword_charge");

    private static class_3414 register(String name) { return class_2378.method_10230(class_7923.field_41172, Amarite.id(name), class_3414.method_47908(Amarite.id(name))); }

    public static void init() {}
}
