// Stand-in for Minecraft 1.20.1: Random.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);
    float method_43057();
    double method_43058();
    double method_43059();

    /**
     * This stub is backed by java.util.Random, while the game's create returns its own
     * LocalRandom, so sequences differ.
     */
    static class_5819 method_43047() {
        java.util.Random random = new java.util.Random();
        return new class_5819() {
            public int method_43048(int bound) { return random.nextInt(bound); }
            public float method_43057() { return random.nextFloat(); }
            public double method_43058() { return random.nextDouble(); }
            public double method_43059() { return random.nextGaussian(); }
        };
    }
}
