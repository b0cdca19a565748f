/*
 * Hooks two drawing methods on class_332 on the client. Around drawItem it sets
 * AmariteClient.renderingGui to true on entry and back to false on return, so other code can tell
 * that an item is being drawn through this path. At the head of drawItemInSlot it draws a charge
 * bar under slots holding the Amarite shatterer or cleaver, reading the percentage from the client
 * player's component. Each bar is a black 13 by 2 pixel strip with a 1 pixel coloured fill on top,
 * plus a second fill drawn over the first when the charge passes 1.0. Both bar hooks return at
 * once when the client has no player.
 */
package net.sysario.amaritemayhem.mixin.client;

import java.awt.Color;

import net.sysario.amaritemayhem.cca.CleaverComponent;
import net.sysario.amaritemayhem.cca.ShattererComponent;
import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.sysario.amaritemayhem.index.AmariteMayhemItems;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.amymialee.amarite.AmariteClient;

@Mixin(class_332.class)
public abstract class DrawContextMixin {
    /**
     * Shadowed fill call, used here with a render layer, two rectangle corners and an ARGB colour.
     */
    @Shadow
    public abstract void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color);

    @Inject(method = "drawItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/world/World;Lnet/minecraft/item/ItemStack;IIII)V", at = @At(value = "HEAD"))
    private void amarite$renderingGui(CallbackInfo ci) {
        AmariteClient.renderingGui = true;
    }

    @Inject(method = "drawItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/world/World;Lnet/minecraft/item/ItemStack;IIII)V", at = @At(value = "RETURN"))
    private void amarite$renderingHeld(CallbackInfo ci) {
        AmariteClient.renderingGui = false;
    }

    /**
     * Blends two 0xRRGGBB colours in HSB space, with t from 0 to 1. For grey 0x808080 to 0xAC63E0
     * at t = 0.5, saturation moves from 0 to about 0.28 and brightness from about 0.50 to 0.69.
     */
    private int interpolateColorHSB(int colorStart, int colorEnd, float t) {
        float[] hsb1 = Color.RGBtoHSB((colorStart >> 16) & 0xFF, (colorStart >> 8) & 0xFF, colorStart & 0xFF, null);
        float[] hsb2 = Color.RGBtoHSB((colorEnd >> 16) & 0xFF, (colorEnd >> 8) & 0xFF, colorEnd & 0xFF, null);

        float hueDiff = hsb2[0] - hsb1[0];

        // Interpolate the hue along the shorter way around the color wheel
        if (Math.abs(hueDiff) > 0.5f) {
            if (hsb1[0] > hsb2[0]) {
                hsb2[0] += 1.0f;
            } else {
                hsb1[0] += 1.0f;
            }
        }

        // The modulo brings a hue pushed past 1.0 back into range. Callers pass t between 0 and 1,
        // so the sum stays non-negative.
        float h = (hsb1[0] + t * (hsb2[0] - hsb1[0])) % 1.0f;
        float s = hsb1[1] + t * (hsb2[1] - hsb1[1]);
        float b = hsb1[2] + t * (hsb2[2] - hsb1[2]);

        return Color.HSBtoRGB(h, s, b);
    }

    /**
     * Runs before the vanilla slot overlay. It shares the head of drawItemInSlot with the cleaver
     * hook below, and the item checks mean only one of them draws for a given stack.
     */
    @Inject(method = "drawItemInSlot(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/item/ItemStack;IILjava/lang/String;)V", at = @At(value = "HEAD"))
    private void amarite$longSwordExtraCharge(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride, CallbackInfo ci) {
        if (class_310.method_1551().field_1724 == null) return;
        if (stack.method_31574(AmariteMayhemItems.AMARITE_SHATTERER)) {
            // Black backing from x+2 to x+15 and y+13 to y+15. The fills below use only its top
            // row.
            this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 15, y + 15, 0xff000000);

            ShattererComponent shatterer = ShattererComponent.get(class_310.method_1551().field_1724);

            float charge = shatterer.getShattererPercent();
            // The clamp keeps the first fill within the 13 pixels and sets the colour blend to
            // pure purple once the charge is full.
            float clampedCharge = Math.min(charge, 1.0f);

            int startColor = 0x808080;
            int endColor = 0xAC63E0;

            int gradientColor = interpolateColorHSB(startColor, endColor, clampedCharge);

            // Example: a charge of 0.5 rounds 6.5 up to 7 pixels, spanning x+2 to x+9.
            int width = Math.round(clampedCharge * 13);

            this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + width, y + 14, gradientColor | 0xff000000);

            // Overflow above 1.0 is drawn over the full bar from the left, using its own blend.
            // For a charge of 1.4, the first fill is full purple, and a 5 pixel fill (0.4 × 13 =
            // 5.2, rounded) at t = 0.4 covers its left end.
            if (charge > 1.0f) {
                float overflowCharge = Math.min(charge - 1.0f, 1.0f);

                int overflowColor = interpolateColorHSB(startColor, endColor, overflowCharge);

                int overflowWidth = Math.round(overflowCharge * 13);

                this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + overflowWidth, y + 14, overflowColor | 0xff000000);
            }
        }
    }

    @Inject(method = "drawItemInSlot(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/item/ItemStack;IILjava/lang/String;)V", at = @At("HEAD"))
    private void amaritemayhem$CleaverBar(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride, CallbackInfo ci) {
        if(class_310.method_1551().field_1724 == null) return;
        if(stack.method_31574(AmariteMayhemItems.AMARITE_CLEAVER)) {
            // Same black backing as the shatterer bar.
            this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 15, y + 15, 0xff000000);
            CleaverComponent cleaver = CleaverComponent.get(class_310.method_1551().field_1724);
            int color = 0x808080;
            // Chooses a branch by whether this lookup for SHARPSHOT on the stack is positive.
            if(class_1890.method_8225(AmariteMayhemEnchantments.SHARPSHOT, stack) > 0) {
                float charge = cleaver.getCleaverPercent();
                // The fill stays grey below a full charge and turns purple at exactly 1.0 or
                // above.
                if (charge >= 1.0f) {
                    color = 0xAC63E0;
                }
                int width = Math.round(Math.min(charge, 1.0f) * 13);
                this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + width, y + 14, color | 0xff000000);
                // Example: a charge of 1.25 draws a full purple bar, then a gold layer 3 pixels
                // wide (0.25 × 13 = 3.25, rounded).
                if(charge > 1.0f) {
                    color = 0xF0CC62;
                    width = Math.round(Math.min(charge-1f, 1.0f) * 13);
                    this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + width, y + 14, color | 0xff000000);
                }
            } else {
                float charge = cleaver.getCleaverPercent();
                if (charge >= 1.0f) {
                    color = 0xAC63E0;
                }
                int width = Math.round(Math.min(charge, 1.0f) * 13);
                this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + width, y + 14, color | 0xff000000);
                if(charge > 1.0f) {
                    color = 0xF0CC62;
                    width = Math.round(Math.min(charge-1f, 1.0f) * 13);
                    this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + width, y + 14, color | 0xff000000);
                }
            }
        }
    }
}
