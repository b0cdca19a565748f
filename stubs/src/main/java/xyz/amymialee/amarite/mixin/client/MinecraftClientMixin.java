// Stand-in for the Amarite mod's client mixin on MinecraftClient, which the add-on's canceller turns off.
package xyz.amymialee.amarite.mixin.client;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "method_1536", at = @At("HEAD"))
    private void amarite$attack(CallbackInfoReturnable<Boolean> cir) {
        class_1937.log("[client] amarite's own attack handling");
    }
}
