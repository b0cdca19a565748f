// Stand-in for Minecraft 1.20.1: BlockPos.
package net.minecraft;

/**
 * Unlike Minecraft's BlockPos, equal coordinates here do not make equal objects.
 */
public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
