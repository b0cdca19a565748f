// Stand-in for Lodestone: spin over a particle's life, from an offset.
package team.lodestar.lodestone.systems.particle.data.spin;

import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;

public class SpinParticleData extends GenericParticleData {
    public float spinOffset;

    private SpinParticleData(float start, float end) { super(start, end, end); }

    public static SpinParticleData create(float start, float end) { return new SpinParticleData(start, end); }

    public SpinParticleData setSpinOffset(float offset) { this.spinOffset = offset; return this; }
    @Override public SpinParticleData setEasing(Easing easing) { super.setEasing(easing); return this; }
    @Override public SpinParticleData build() { return this; }
}
