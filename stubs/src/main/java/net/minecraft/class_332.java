// Stand-in for Minecraft 1.20.1: DrawContext; every draw is printed.
package net.minecraft;

public class class_332 {
    private final class_310 client;
    private final int width;
    private final int height;

    public class_332(class_310 client, int width, int height) { this.client = client; this.width = width; this.height = height; }

    public int method_51421() { return width; }
    public int method_51443() { return height; }
    /**
     * Does nothing in this stub; Minecraft sets the shader colour used by later draws.
     */
    public void method_51422(float r, float g, float b, float a) {}

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int textureWidth, int textureHeight) {
        class_1937.log(String.format("[client] draw texture %s at %d,%d size %dx%d", texture, x, y, w, h));
    }

    public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color) {
        class_1937.log(String.format("[client] draw fill %s from %d,%d to %d,%d colour #%08X", layer, x1, y1, x2, y2, color));
    }

    public void method_51427(class_1799 stack, int x, int y) { method_51425(client.field_1724, client.field_1687, stack, x, y, 0, 0); }

    private void method_51425(class_1309 entity, class_1937 world, class_1799 stack, int x, int y, int seed, int z) {
        if (stack.method_7960()) return;
        class_1937.log(String.format("[client] draw item %s at %d,%d model %s", stack.method_7964().getString(), x, y, client.method_1480().method_4019(stack, world, entity, seed)));
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) { method_51432(textRenderer, stack, x, y, null); }

    /**
     * Only the count is handled here; Minecraft also draws the durability bar and the cooldown
     * overlay.
     */
    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {
        if (stack.method_7947() > 1 || countOverride != null) class_1937.log(String.format("[client] draw count %s at %d,%d", countOverride == null ? stack.method_7947() : countOverride, x, y));
    }
}
