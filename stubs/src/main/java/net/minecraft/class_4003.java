// Stand-in for Minecraft 1.20.1: SpriteBillboardParticle.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    /**
     * Covers the whole 0–1 texture by default; Minecraft starts with no sprite.
     */
    protected class_1058 sprite = new class_1058(0, 1, 0, 1);

    protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }
    protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }

    public void method_18142(class_4002 provider) { if (method_3086()) sprite = provider.method_18138(field_3866, field_3847); }
    protected float method_18133() { return sprite.minU(); }
    protected float method_18134() { return sprite.maxU(); }
    protected float method_18135() { return sprite.minV(); }
    protected float method_18136() { return sprite.maxV(); }
}
