/*
 * Holds the two channel identifiers for the particle messages and binds each one to its client
 * handler. Registration must run on the client before either message arrives.
 */
package net.sysario.amaritemayhem.lodestone;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

public class ModPackets
{
    public static final class_2960 AMARITE_PARTICLE = new class_2960("amaritemayhem", "amarite_particle");
    public static final class_2960 ACCUMULATE_PARTICLE = new class_2960("amaritemayhem", "accumulate_particle");

    public static void registerS2CPackets()
    {
        // Each identifier is bound to exactly one handler.
        ClientPlayNetworking.registerGlobalReceiver(AMARITE_PARTICLE, AmaritePacket::receive);
        ClientPlayNetworking.registerGlobalReceiver(ACCUMULATE_PARTICLE, AccumulatePacket::receive);
    }
}
