// Stand-in for Lodestone: a value that runs from start through middle to end over a particle's life.
package team.lodestar.lodestone.systems.particle.data;

import team.lodestar.lodestone.systems.easing.Easing;

public class GenericParticleData {
    public final float start, middle, end;
    protected Easing easing = Easing.LINEAR;

    protected GenericParticleData(float start, float middle, float end) { this.start = start; this.middle = middle; this.end = end; }

    public static GenericParticleData create(float start, float middle, float end) { return new GenericParticleData(start, middle, end); }
    public static GenericParticleData create(float start, float end) { return new GenericParticleData(start, end, end); }

    public GenericParticleData setEasing(Easing easing) { this.easing = easing; return this; }
    public GenericParticleData build() { return this; }

    public float get(float progress) {
        float t = easing.ease(Math.min(1, Math.max(0, progress)));
        return t < 0.5F ? start + (middle - start) * t * 2 : middle + (end - middle) * (t - 0.5F) * 2;
    }
}
