/*
 * Adds a name method to the amarite disc that returns fixed text in one fixed color style,
 * ignoring the stack it is given.
 */
package net.sysario.amaritemayhem.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import xyz.amymialee.amarite.items.AmariteDiscItem;

@Mixin(AmariteDiscItem.class)
public class AmariteDiscItemMixin
{
    @Unique
    public class_2561 method_7864(class_1799 stack)
    {
        return class_2561.method_43471("Amarite Disc").method_10862(class_2583.field_24360.method_36139(11297760));
    }
}
