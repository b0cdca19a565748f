// Stand-in for Fabric API: client play networking, delivered in process to the server's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class ClientPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    /** The server player at the other end of the connection. */
    public static Supplier<class_3222> serverPlayer = () -> null;

    /**
     * A second handler replaces the first here; Fabric API keeps the first and returns false.
     */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.put(channel, handler) == null; }

    /**
     * Runs the server receiver at once on this thread, unlike Fabric's network send.
     */
    public static void send(class_2960 channel, class_2540 buf) {
        class_1937.log(String.format("[network] C2S %s (%d bytes)", channel, buf.readableBytes()));
        ServerPlayNetworking.receive(channel, buf);
    }

    public static void receive(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        class_310 client = class_310.method_1551();
        if (handler == null) class_1937.log("[network] no client receiver for " + channel);
        else handler.receive(client, client.method_1562(), buf, (c, b) -> send(c, b));
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
