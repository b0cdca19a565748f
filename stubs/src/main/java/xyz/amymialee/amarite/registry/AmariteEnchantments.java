// Stand-in for the Amarite mod: its longsword enchantments.
package xyz.amymialee.amarite.registry;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import xyz.amymialee.amarite.Amarite;

public class AmariteEnchantments {
    public static final class_1887 DOUBLE_DASH = register("double_dash");
    public static final class_1887 ACCUMULATE = register("accumulate");

    private static class_1887 register(String name) {
        return class_2378.method_10230(class_7923.field_41176, Amarite.id(name), new class_1887(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173}) {
            @Override public boolean method_8192(class_1799 stack) { return stack.method_31574(AmariteItems.AMARITE_LONGSWORD); }
        });
    }

    public static void init() {}
}
