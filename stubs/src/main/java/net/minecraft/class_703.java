// Stand-in for Minecraft 1.20.1: Particle.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    private class_238 boundingBox;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3861 = 1.0F, field_3842 = 1.0F, field_3859 = 1.0F, field_3841 = 1.0F;
    protected float field_28786 = 0.98F;
    protected final class_5819 field_3840 = class_5819.method_43047();
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        method_3063(x, y, z);
        field_3858 = x; field_3838 = y; field_3856 = z;
        field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        this(world, x, y, z);
        // Velocity is taken as given; Minecraft jitters it randomly, rescales its speed and adds
        // 0.1 upward.
        field_3852 = vx; field_3869 = vy; field_3850 = vz;
    }

    private void method_3063(double x, double y, double z) {
        field_3874 = x; field_3854 = y; field_3871 = z;
        boundingBox = new class_238(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1);
    }

    public void method_3070() {
        field_3858 = field_3874; field_3838 = field_3854; field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786; field_3869 *= field_28786; field_3850 *= field_28786;
    }

    public void method_3069(double dx, double dy, double dz) {
        // Moves freely here; Minecraft clips the move against blocks, zeroes blocked velocity and
        // sets onGround.
        method_3067(method_3064().method_989(dx, dy, dz));
        method_3072();
    }

    protected void method_3072() {
        class_238 b = method_3064();
        field_3874 = (b.field_1323 + b.field_1320) / 2.0; field_3854 = b.field_1322; field_3871 = (b.field_1321 + b.field_1324) / 2.0;
    }

    public class_238 method_3064() { return boundingBox; }
    public void method_3067(class_238 box) { boundingBox = box; }
    /**
     * Always full brightness here; Minecraft reads the light level at the particle's block.
     */
    protected int method_3068(float tickDelta) { return 15728880; }
    public int method_3082() { return field_3847; }
    public boolean method_3086() { return !dead; }
    public void method_3085() { dead = true; }
    public void method_3084(float r, float g, float b) { field_3861 = r; field_3842 = g; field_3859 = b; }
    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);
    public abstract class_3999 method_18122();

    @Override
    public String toString() {
        return String.format("at %s age %d/%d colour %.2f %.2f %.2f alpha %.2f", new class_243(field_3874, field_3854, field_3871), field_3866, field_3847, field_3861, field_3842, field_3859, field_3841);
    }
}
