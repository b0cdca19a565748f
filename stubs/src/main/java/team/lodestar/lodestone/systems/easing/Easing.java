// Stand-in for Lodestone: easing curves.
package team.lodestar.lodestone.systems.easing;

public enum Easing {
    LINEAR, CIRC_OUT, SINE_IN, CUBIC_IN;

    public float ease(float t) {
        return switch (this) {
            case LINEAR -> t;
            case CIRC_OUT -> (float) Math.sqrt(1 - (t - 1) * (t - 1));
            case SINE_IN -> (float) (1 - Math.cos(t * Math.PI / 2));
            case CUBIC_IN -> t * t * t;
        };
    }
}
