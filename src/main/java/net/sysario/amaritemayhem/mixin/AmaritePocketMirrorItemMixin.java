package net.sysario.amaritemayhem.mixin;

import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;

import xyz.amymialee.amarite.items.AmaritePocketMirrorItem;

@Mixin(AmaritePocketMirrorItem.class)
public abstract class AmaritePocketMirrorItemMixin extends class_1792 {
    /**
     * This exists only so the class compiles against the superclass constructor. It adds no
     * behavior.
     */
    public AmaritePocketMirrorItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }
}
