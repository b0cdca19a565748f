// Stand-in for Minecraft 1.20.1: ExplosionLargeParticle.
package net.minecraft;

public class class_691 extends class_4003 {
    private final class_4002 spriteProvider;

    protected class_691(class_638 world, double x, double y, double z, double scale, class_4002 spriteProvider) {
        super(world, x, y, z, 0, 0, 0);
        this.field_3847 = 6 + field_3840.method_43048(4);
        float gray = field_3840.method_43057() * 0.6F + 0.4F;
        method_3084(gray, gray, gray);
        this.field_17867 = 2.0F * (1.0F - (float) scale * 0.5F);
        this.spriteProvider = spriteProvider;
        method_18142(spriteProvider);
    }

    @Override public int method_3068(float tickDelta) { return 15728880; }
    @Override public class_3999 method_18122() { return class_3999.field_17827; }

    @Override
    public void method_3070() {
        field_3858 = field_3874; field_3838 = field_3854; field_3856 = field_3871;
        if (field_3866++ >= field_3847) method_3085();
        else method_18142(spriteProvider);
    }
}
