/*
 * Gives the amarite longsword a name whose color depends on its enchantments. An enchantment
 * counts as present when its level on the stack is above zero.
 */
package net.sysario.amaritemayhem.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import xyz.amymialee.amarite.items.AmariteLongswordItem;
import xyz.amymialee.amarite.registry.AmariteEnchantments;

@Mixin(AmariteLongswordItem.class)
public class AmariteLongswordItemMixin
{
    @Unique
    public class_2561 method_7864(class_1799 stack)
    {
        boolean hasDoubleDash = class_1890.method_8225(AmariteEnchantments.DOUBLE_DASH, stack) > 0;
        boolean hasAccumulate = class_1890.method_8225(AmariteEnchantments.ACCUMULATE, stack) > 0;

        // Double dash is checked first, so a sword with both enchantments takes its color. A sword
        // with neither gets the third, default color.
        if (hasDoubleDash)
        {
            return class_2561.method_43471("Amarite Longsword").method_10862(class_2583.field_24360.method_36139(5145814));
        }
        if (hasAccumulate)
        {
            return class_2561.method_43471("Amarite Longsword").method_10862(class_2583.field_24360.method_36139(15695162));
        }
        return class_2561.method_43471("Amarite Longsword").method_10862(class_2583.field_24360.method_36139(11297760));
    }
}
