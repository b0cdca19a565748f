/*
 * Client setup: registers sounds, server-to-client packet handling and particle factories, then
 * the Amarite Bullet renderer, the clutch HUD overlay and a "gui" model property on the Shatterer
 * item.
 */
package net.sysario.amaritemayhem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.sysario.amaritemayhem.client.render.entity.AmariteBulletEntityRenderer;
import net.sysario.amaritemayhem.events.ClutchGUIRenderEvent;
import net.sysario.amaritemayhem.index.AmariteMayhemEntities;
import net.sysario.amaritemayhem.index.AmariteMayhemItems;
import net.sysario.amaritemayhem.index.AmariteMayhemParticles;
import net.sysario.amaritemayhem.lodestone.ModPackets;
import net.sysario.amaritemayhem.sound.ModSounds;
import net.minecraft.class_5272;

import xyz.amymialee.amarite.AmariteClient;

public class AmariteMayhemClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        //Registers Sounds, Particles and Packets
        ModSounds.registerSounds();
        // Sets up the receiving side for server-to-client packets, such as the particle packets
        // that ShattererComponent.tick sends.
        ModPackets.registerS2CPackets();
        AmariteMayhemParticles.registerFactories();

        // Register renderer for Amarite Bullet entity
        EntityRendererRegistry.register(AmariteMayhemEntities.AMARITE_BULLET, AmariteBulletEntityRenderer::new);

        //Registers GUI
        HudRenderCallback.EVENT.register(new ClutchGUIRenderEvent());
        // The property reads 0 while AmariteClient.renderingGui is true and 1 otherwise; the
        // stack, world, entity and seed are not consulted.
        class_5272.method_27879(AmariteMayhemItems.AMARITE_SHATTERER, AmariteMayhem.id("gui"), (stack, world, entity, seed) -> AmariteClient.renderingGui ? 0.0F : 1.0F);
    }
}
