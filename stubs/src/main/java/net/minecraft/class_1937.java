// Stand-in for Minecraft 1.20.1: World (entities, time, sounds and particles, damage sources); no blocks, the ground is y = 0.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
    /** Every line the game printed, in order. */
    public static final List<String> LOG = new ArrayList<>();
    public final boolean field_9236;
    private final class_5819 random = class_5819.method_43047();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;
    private long timeOfDay;
    private final class_8109 damageSources = new class_8109(class_5455.INSTANCE);

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    public static void log(String line) {
        LOG.add(line);
        System.out.println(line);
    }

    public String side() { return field_9236 ? "client" : "server"; }
    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return random; }
    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public float method_30274(float tickDelta) {
        double d = (timeOfDay / 24000.0 - 0.25) - Math.floor(timeOfDay / 24000.0 - 0.25);
        double e = 0.5 - Math.cos(d * Math.PI) / 2.0;
        return (float) (d * 2.0 + e) / 3.0F;
    }

    public float method_8442(float tickDelta) { return method_30274(tickDelta) * (float) (Math.PI * 2); }
    public class_8109 method_48963() { return damageSources; }
    public class_5455 method_30349() { return class_5455.INSTANCE; }

    public List<class_1297> entities() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public List<? extends class_1657> method_18456() { return method_8390(class_1657.class, new class_238(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true); }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    /**
     * This stub always adds, even the same entity twice, and returns true, while Minecraft's
     * server world refuses an entity whose UUID is already loaded.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        log(String.format("[%s] sound %s at %s volume %s pitch %s", side(), sound.method_14833(), new class_243(x, y, z), volume, pitch));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /** The server draws no particles: only the client world adds them. */
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {}

    /**
     * This stub logs the status on either side, while Minecraft's base world does nothing here and
     * its server world sends the status to clients.
     */
    public void method_8421(class_1297 entity, byte status) { log(String.format("[%s] entity status %d for %s", side(), status, entity.method_5476().getString())); }

    public void tick() {
        time++;
        // Time of day advances on every tick here, while Minecraft advances it only while the
        // daylight cycle game rule is on.
        timeOfDay++;
        for (class_1297 e : List.copyOf(entities)) {
            if (e.method_31481()) continue;
            e.method_5773();
            EntityComponentFactoryRegistry.tick(e);
        }
        entities.removeIf(class_1297::method_31481);
    }
}
