/*
 * Draws two blast warning icons on the HUD while the local client player is early in a clutch.
 * Each frame it reads the clutch tick count through the ClutchPlayerAccessor view of the player
 * and, for counts 1 to 13, draws the same 16 by 16 texture on either side of the screen centre
 * with blending on.
 */
package net.sysario.amaritemayhem.events;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.accessor.ClutchPlayerAccessor;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ClutchGUIRenderEvent implements HudRenderCallback {
    private static final class_2960 TEXTURE = AmariteMayhem.id("textures/gui/sprites/misc/warn_blast.png");
    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        if (class_310.method_1551().field_1724 instanceof ClutchPlayerAccessor clutchPlayerAccessor) {
            int x;
            int y;
            // Warning icons are only shown during the first ticks of a clutch
            if (clutchPlayerAccessor.stockpile$getClutchTicks() > 0 && clutchPlayerAccessor.stockpile$getClutchTicks() < 14) {
                // The icons sit 30 pixels left of centre and, via x + 42, 12 pixels right of it.
                // With a scaled width of 480 they start at 210 and 252, leaving a 26 pixel gap,
                // and y = height / 2 - 8 centres the 16 pixel icon vertically.
                x = drawContext.method_51421() / 2 - 15 * 2;
                y = drawContext.method_51443() / 2 - 8;
                // Blending is enabled only around the two draws and is turned off again before
                // other HUD elements render.
                RenderSystem.enableBlend();
                drawContext.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
                drawContext.method_25290(TEXTURE, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
                drawContext.method_25290(TEXTURE, x + 42, y, 0.0F, 0.0F, 16, 16, 16, 16);
                drawContext.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
                RenderSystem.disableBlend();
            }
        }
    }

}
