/*
 * Enchantment accepted by method_8192 only for stacks matching AMARITE_CLEAVER. method_8182
 * returns 15 for every level, and method_20742 returns the superclass method_8182 plus 50.
 */
package net.sysario.amaritemayhem.enchantments;

import net.sysario.amaritemayhem.index.AmariteMayhemItems;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SharpshotEnchantment extends class_1887 {
    public SharpshotEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(AmariteMayhemItems.AMARITE_CLEAVER);
    }

    @Override
    public int method_8182(int level) {
        return 15;
    }

    @Override
    public int method_20742(int level) {
        // This calls super.method_8182, not the override above, so the result is based on the
        // superclass value, not on 15.
        return super.method_8182(level) + 50;
    }
}
