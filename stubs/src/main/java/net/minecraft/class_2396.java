// Stand-in for Minecraft 1.20.1: ParticleType.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    /**
     * This stub drops alwaysShow, while Minecraft keeps it for shouldAlwaysSpawn.
     */
    protected class_2396(boolean alwaysShow) {}

    @Override public String toString() { return String.valueOf(class_7923.field_41180.method_10221(this)); }
}
