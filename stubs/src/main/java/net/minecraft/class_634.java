// Stand-in for Minecraft 1.20.1: ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    private final class_310 client;

    public class_634(class_310 client) { this.client = client; }

    public class_638 method_2890() { return client.field_1687; }
}
