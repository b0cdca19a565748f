/*
 * Hooks the start of the pocket mirror's use method without cancelling it, so the item's own use
 * logic still runs after this hook.
 */
package net.sysario.amaritemayhem.mixin;

import net.sysario.amaritemayhem.cca.MirrorComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.amymialee.amarite.items.AmaritePocketMirrorItem;

@Mixin(AmaritePocketMirrorItem.class)
public abstract class AmaritePocketMirrorItemMixin extends class_1792 {
    public AmaritePocketMirrorItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Using the mirror starts the solar beam when it can, and blocks, which lets the mirror charge from the sun.
     */
    @Inject(method = "method_7836", at = @At("HEAD"))
    private void amaritemayhem$useMirror(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        MirrorComponent component = MirrorComponent.get(user);
        // The ability fires only when the component allows it; otherwise this use only sets
        // blocking.
        if (component.canUseAbility()) {
            component.useAbility();
        }
        // Blocking is set on every use, whether or not the ability fired.
        component.setBlocking(true);
    }
}
