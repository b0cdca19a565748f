// Stand-in for Minecraft 1.20.1's vertex buffers: keeps every vertex it is given, by render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class VertexRecorder implements class_4588, class_4597 {
    public record Vertex(String layer, float x, float y, float z, int red, int green, int blue, int alpha, float u, float v, int light) {}

    public final List<Vertex> vertices = new ArrayList<>();
    private String layer = "particle";
    private float x, y, z, u, v;
    private int red, green, blue, alpha, light;

    public class_4588 getBuffer(class_1921 layer) { this.layer = layer.toString(); return this; }
    public class_4588 method_22912(double x, double y, double z) { this.x = (float) x; this.y = (float) y; this.z = (float) z; return this; }
    public class_4588 method_1336(int r, int g, int b, int a) { red = r; green = g; blue = b; alpha = a; return this; }
    public class_4588 method_22913(float u, float v) { this.u = u; this.v = v; return this; }
    /**
     * Overlay is dropped here, as is the normal below, where Minecraft's buffers write each one
     * when the vertex format holds it.
     */
    public class_4588 method_22922(int overlay) { return this; }
    public class_4588 method_22916(int light) { this.light = light; return this; }
    public class_4588 method_22914(float x, float y, float z) { return this; }
    public void method_1344() { vertices.add(new Vertex(layer, x, y, z, red, green, blue, alpha, u, v, light)); }
}
