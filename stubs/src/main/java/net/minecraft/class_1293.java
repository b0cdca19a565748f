// Stand-in for Minecraft 1.20.1: StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;

    public class_1293(class_1291 type) { this(type, 0, 0); }
    public class_1293(class_1291 type, int duration) { this(type, duration, 0); }
    public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    /**
     * ambient and showParticles are dropped, while Minecraft's instance keeps both flags.
     */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) { this(type, duration, amplifier); }

    public class_1291 method_5579() { return type; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
    public boolean tickDown() { return --duration > 0; }
    @Override public String toString() { return type + " " + amplifier + " for " + duration; }
}
