/*
 * Handles a server-to-client particle message by reading a position and a charge value from the
 * buffer. It then spawns one accumulation particle on the client's thread. The particle's opacity
 * grows with the charge, and its random drift speed is picked by exact charge steps. It matches
 * the amarite handler except for the particle type, a shorter lifetime, a larger scale and a
 * second end color. The channel binding in the packet registry routes messages here.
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

public class AccumulatePacket
{
    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender sender)
    {
        // The buffer is read in the sender's order, three doubles then one float, before the
        // hand-off so the lambda captures only decoded values.
        double x = buf.readDouble();
        double y = buf.readDouble();
        double z = buf.readDouble();
        float shattererCharge = buf.readFloat();

        client.execute(() -> {

            // The charge is counted in whole steps of 200, floored at 1: a charge of 100 gives 1
            // and 600 gives 3, so the start alpha is 0.25 or 0.75.
            int looptimes = Math.max(1, (int) (shattererCharge / 200));

            class_1937 world = client.field_1687;
            // With no world loaded there is nothing to spawn into, so the message is dropped.
            if (world == null)
            {
                return;
            }

            class_5819 random = world.method_8409();

            double motionX = 0;
            double motionY = 0;
            double motionZ = 0;

            // Only a charge of exactly 0, 200, 400 or 600 sets a drift, and a smaller divisor
            // gives a faster drift. Any other charge, such as 300, leaves all three axes at zero.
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

            var colorStart = 0.6745098039215686f;
            var colorMid = 0.38823529411765f;
            var colorEnd = 0.87843137254902f;

            var colorStart2 = 0.972549019607843f;
            var colorMid2 = 0.87058823529412f;
            var colorEnd2 = 0.494117647058824f;

            // The color fades from the first color at the scaled alpha to the second color at zero
            // alpha, and the size shrinks from 0.45 to 0.25 to 0. The spin offset is a value from
            // the handler's world times 0.2, wrapped by the remainder: 100 gives 20 % 6.28 = 1.16.
            WorldParticleBuilder.create(AmariteMayhemParticles.ACCUMULATION)
                    .setLifetime(15)
                    .setColorData(ColorParticleData.create(new Color(colorStart, colorMid, colorEnd, 0.25f * looptimes),
                            new Color(colorStart2, colorMid2, colorEnd2, 0)).setEasing(Easing.CIRC_OUT).build())
                    .setScaleData(GenericParticleData.create(0.45f, 0.25f, 0f).build())
                    .setSpinData(SpinParticleData.create(0.2f, 0.4f)
                            .setSpinOffset(handler.method_2890().method_8510() * 0.2f % 6.28f)
                            .setEasing(Easing.SINE_IN)
                            .build())
                    .addMotion(motionX, motionY, motionZ)
                    .spawn(handler.method_2890(), x, y, z);
        });
    }
}
