/*
 * Defines an enchantment whose method_8192 check rejects every stack, with a fixed 15 from
 * method_8182 and no pairing with OVERCHARGE.
 */
package net.sysario.amaritemayhem.enchantments;

import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class DownburstEnchantment extends class_1887 {
    public DownburstEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    public boolean method_8192(class_1799 stack) {
        return false;
    }

    @Override
    public int method_8182(int level) {
        return 15;
    }

    /**
     * Adds 50 to the superclass's method_8182 result, not to the 15 returned above, so the upper
     * value follows the base formula.
     */
    public int method_20742(int level) {
        return super.method_8182(level) + 50;
    }

    /**
     * Matches OverchargeEnchantment, which rejects DOWNBURST; other pairs fall back to the
     * superclass check.
     */
    @Override
    protected boolean method_8180(class_1887 other) {
        return other != AmariteMayhemEnchantments.OVERCHARGE && super.method_8180(other);
    }
}
