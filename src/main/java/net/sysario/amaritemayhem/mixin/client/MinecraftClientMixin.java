/*
 * Changes two client input paths for Amarite weapons. In handleInputEvents, the first
 * attackKey.wasPressed() check is wrapped. While the player holds the longsword, and its component
 * reports both blocking and ability ready, each reported press sends a LONGSWORD_ABILITY packet
 * instead of counting as an attack. At the head of doAttack, holding the disc sends a DISC_ABILITY
 * packet and cancels the attack with a false result.
 */
package net.sysario.amaritemayhem.mixin.client;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.amymialee.amarite.Amarite;
import xyz.amymialee.amarite.cca.LongswordComponent;
import xyz.amymialee.amarite.registry.AmariteItems;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @WrapOperation(
            method = "handleInputEvents",
            at = @At(
                    value = "MIXINEXTRAS:EXPRESSION",
                    ordinal = 0
            )
    )
    @Definitions({
            @Definition(id = "wasPressed", method = "Lnet/minecraft/client/option/KeyBinding;wasPressed()Z"),
            @Definition(id = "options", field = "Lnet/minecraft/client/MinecraftClient;options:Lnet/minecraft/client/option/GameOptions;"),
            @Definition(id = "attackKey", field = "Lnet/minecraft/client/option/GameOptions;attackKey:Lnet/minecraft/client/option/KeyBinding;")
    })
    @Expression("this.options.attackKey.wasPressed()")
    private boolean amaritemayhem$useLongswordAbility(class_304 instance, Operation<Boolean> original) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        // With no player it reports no press and never calls the original check.
        if (player == null) return false;

        // Attack presses made while blocking with a ready longsword trigger its ability instead of an attack
        while (original.call(instance)) {
            // The first press that doesn't qualify returns true, so the caller runs its normal
            // attack. Packets sent in earlier loop passes are not undone.
            if (!player.method_6047().method_31574(AmariteItems.AMARITE_LONGSWORD)) return true;
            // Both conditions are re-read on each pass, so a press after the ability stops being
            // ready falls through as an attack.
            if (!LongswordComponent.get(player).isBlocking() || !LongswordComponent.get(player).canUseAbility()) return true;
            ClientPlayNetworking.send(Amarite.LONGSWORD_ABILITY, PacketByteBufs.empty());
        }

        return false;
    }

    @Inject(method = "doAttack", at = @At("HEAD"), cancellable = true)
    private void amarite$cancelAttack(CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        if (player == null) return;

        if (player.method_6047().method_31574(AmariteItems.AMARITE_DISC)) {
            ClientPlayNetworking.send(Amarite.DISC_ABILITY, PacketByteBufs.empty());
            // Setting a return value ends doAttack here, so the disc never makes the normal
            // attack.
            cir.setReturnValue(false);
        }
    }
}
