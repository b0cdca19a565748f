// Stand-in for Lodestone: colour and alpha from a start to an end colour over a particle's life.
package team.lodestar.lodestone.systems.particle.data.color;

import java.awt.Color;
import team.lodestar.lodestone.systems.easing.Easing;

public class ColorParticleData {
    public final Color start, end;
    private Easing easing = Easing.LINEAR;

    private ColorParticleData(Color start, Color end) { this.start = start; this.end = end; }

    public static ColorParticleData create(Color start, Color end) { return new ColorParticleData(start, end); }

    public ColorParticleData setEasing(Easing easing) { this.easing = easing; return this; }
    public ColorParticleData build() { return this; }

    /** Red, green, blue and alpha from 0 to 1 at this point of the life. */
    public float[] get(float progress) {
        float t = easing.ease(Math.min(1, Math.max(0, progress)));
        float[] a = start.getRGBComponents(null), b = end.getRGBComponents(null);
        return new float[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t, a[2] + (b[2] - a[2]) * t, a[3] + (b[3] - a[3]) * t};
    }
}
