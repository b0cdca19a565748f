// Stand-in for Fabric API: server play networking, delivered in process to the client's receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    /**
     * A second handler replaces the first here; Fabric API keeps the first and returns false.
     */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.put(channel, handler) == null; }

    /**
     * Runs the client receiver at once, whatever player is named.
     */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_1937.log(String.format("[network] S2C %s to %s (%d bytes)", channel, player.method_5476().getString(), buf.readableBytes()));
        ClientPlayNetworking.receive(channel, buf);
    }

    public static void receive(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler == null) class_1937.log("[network] no server receiver for " + channel);
        else handler.receive(ClientPlayNetworking.serverPlayer.get(), buf, (c, b) -> ClientPlayNetworking.receive(c, b));
    }

    public interface PlayChannelHandler {
        void receive(class_3222 player, class_2540 buf, PacketSender responseSender);
    }
}
