/*
 * Declares a mixin on class_4896 with no members or injections.
 */
package net.sysario.amaritemayhem.mixin.client;

import net.minecraft.class_4896;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4896.class)
public class CrossbowPosingMixin {
}
