/*
 * Handles the amarite particle message in the same way as the accumulation handler. It reads a
 * position and a charge, then spawns one particle on the client's thread. The charge scales the
 * particle's starting opacity and picks its drift speed. This particle lives 25 ticks, is smaller
 * and keeps a single hue while only its alpha fades.
 */
package net.sysario.amaritemayhem.lodestone;

import java.awt.Color;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.sysario.amaritemayhem.index.AmariteMayhemParticles;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_634;

import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

public class AmaritePacket
{
    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender sender)
    {
        // The reads must stay in this order, three doubles then a float, to match the sender, and
        // they are done before the hand-off so only plain values are captured.
        double x = buf.readDouble();
        double y = buf.readDouble();
        double z = buf.readDouble();
        float shattererCharge = buf.readFloat();

        client.execute(() -> {

            // The charge is divided into steps of 200 with a floor of 1, so a charge of 0 or 150
            // still gives alpha 0.25 and 400 gives 0.5.
            int looptimes = Math.max(1, (int) (shattererCharge / 200));

            class_1937 world = client.field_1687;
            // The handler returns quietly when no world is loaded.
            if (world == null)
            {
                return;
            }

            class_5819 random = world.method_8409();

            double motionX = 0;
            double motionY = 0;
            double motionZ = 0;

            // Drift is set only for the exact charges 0, 200, 400 and 600, with a faster spread as
            // the divisor drops from 25 to 5. Every other charge spawns the particle without
            // motion.
            if (shattererCharge == 0)
            {
                motionX = random.method_43059() / 25f;
                motionY = random.method_43057() / 25f;
                motionZ = random.method_43059() / 25f;
            }
            else if (shattererCharge == 200)
            {
                motionX = random.method_43059() / 15f;
                motionY = random.method_43057() / 15f;
                motionZ = random.method_43059() / 15f;
            }
            else if (shattererCharge == 400)
            {
                motionX = random.method_43059() / 10f;
                motionY = random.method_43057() / 10f;
                motionZ = random.method_43059() / 10f;
            }
            else if (shattererCharge == 600)
            {
                motionX = random.method_43059() / 5f;
                motionY = random.method_43057() / 5f;
                motionZ = random.method_43059() / 5f;
            }

            // The same three channels are used for both ends of the color data, so only the alpha
            // changes over the particle's life.
            var colorStart = 0.6745098039215686f;
            var colorMid = 0.38823529411765f;
            var colorEnd = 0.87843137254902f;

            // The size shrinks from 0.24 to 0.12 to 0. The spin offset is the world value times
            // 0.2 modulo 6.28, which keeps it between 0 and 6.28 for non-negative values.
            WorldParticleBuilder.create(AmariteMayhemParticles.AMARITE)
                    .setLifetime(25)
                    .setColorData(ColorParticleData.create(new Color(colorStart, colorMid, colorEnd, 0.25f * looptimes),
                            new Color(colorStart, colorMid, colorEnd, 0)).setEasing(Easing.CIRC_OUT).build())
                    .setScaleData(GenericParticleData.create(0.24f, 0.12f, 0f).build())
                    .setSpinData(SpinParticleData.create(0.2f, 0.4f)
                            .setSpinOffset(handler.method_2890().method_8510() * 0.2f % 6.28f)
                            .setEasing(Easing.SINE_IN)
                            .build())
                    .addMotion(motionX, motionY, motionZ)
                    .spawn(handler.method_2890(), x, y, z);
        });
    }
}
