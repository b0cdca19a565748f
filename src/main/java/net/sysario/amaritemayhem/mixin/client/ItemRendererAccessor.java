/*
 * Generates getModelsA, which returns the field named "models" of a class_918 instance as a
 * class_763.
 */
package net.sysario.amaritemayhem.mixin.client;

import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {
    @Accessor("models")
    class_763 getModelsA();
}
