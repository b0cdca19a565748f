// Stand-in for Lodestone: a world particle following its colour, scale and spin data.
package team.lodestar.lodestone.systems.particle.world;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

public class LodestoneWorldParticle extends class_4003 {
    public final WorldParticleOptions options;
    public float spin;

    public LodestoneWorldParticle(class_638 world, WorldParticleOptions options, class_4002 sprites, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z, vx, vy, vz);
        this.options = options;
        this.field_3847 = options.lifetime;
        this.field_3844 = 0;
        method_18142(sprites);
        update();
    }

    private void update() {
        float progress = (float) field_3866 / field_3847;
        if (options.colorData != null) {
            float[] c = options.colorData.get(progress);
            method_3084(c[0], c[1], c[2]);
            field_3841 = c[3];
        }
        field_17867 = options.scaleData.get(progress);
        spin = options.spinData.spinOffset + options.spinData.get(progress) * field_3866;
    }

    @Override public void method_3070() { super.method_3070(); update(); }
    @Override public class_3999 method_18122() { return class_3999.field_17829; }
}
