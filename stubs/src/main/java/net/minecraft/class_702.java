// Stand-in for Minecraft 1.20.1: ParticleManager; creates particles through the registered factories, ticks and draws them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_702 {
    public static final Map<class_2396<?>, class_707<?>> FACTORIES = new HashMap<>();
    /**
     * Unbounded here; Minecraft keeps at most 16384 per sheet, dropping the oldest.
     */
    private final List<class_703> particles = new ArrayList<>();
    private final Map<String, Integer> spawned = new TreeMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_703 method_3056(T effect, double x, double y, double z, double vx, double vy, double vz) {
        // Minecraft returns null and adds nothing when no factory is registered.
        class_707<T> factory = (class_707<T>) FACTORIES.get(effect.method_10295());
        class_638 world = class_310.method_1551().field_1687;
        // Vanilla and other mods' types whose factories the stand-in lacks get a plain sprite particle.
        class_703 particle = factory != null ? factory.method_3090(effect, world, x, y, z, vx, vy, vz) : new class_4003(world, x, y, z, vx, vy, vz) {
            @Override public class_3999 method_18122() { return class_3999.field_17828; }
        };
        spawned.merge(effect.method_10295().toString(), 1, Integer::sum);
        particles.add(particle);
        return particle;
    }

    public void method_3057() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(p -> !p.method_3086());
    }

    public List<class_703> particles() { return particles; }

    public void flushLog() {
        if (!spawned.isEmpty()) class_1937.log("[client] particles spawned: " + spawned);
        spawned.clear();
    }
}
