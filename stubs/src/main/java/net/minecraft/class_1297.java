// Stand-in for Minecraft 1.20.1: Entity (position, velocity, rotation, bounding box, age, removal).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1297 {
    private static int nextId;
    /** Cardinal Components stand-in: this entity's components by key. */
    public final Map<Object, Object> components = new HashMap<>();
    private int id = ++nextId;
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private class_238 boundingBox;
    private float yaw;
    private float pitch;
    /**
     * Starts true, while a Minecraft entity starts off the ground until its movement says
     * otherwise.
     */
    private boolean onGround = true;
    private boolean removed;
    public double field_6014, field_6036, field_5969;
    public int field_6012;
    protected final class_5819 field_5974 = class_5819.method_43047();
    public float field_6017;
    public boolean field_6037;
    public int field_6008;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5814(0, 0, 0);
    }

    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }

    /**
     * Only saves the previous position and ages the entity; Minecraft's tick also handles fire,
     * fluids, portals and more.
     */
    public void method_5773() {
        field_6014 = method_23317();
        field_6036 = method_23318();
        field_5969 = method_23321();
        field_6012++;
    }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
        float w = type.method_18386().field_18067 / 2, h = type.method_18386().field_18068;
        boundingBox = new class_238(x - w, y, z - w, x + w, y + h, z + w);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    protected final class_243 method_5631(float pitch, float yaw) {
        float f = pitch * 0.017453292F, g = -yaw * 0.017453292F;
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public class_243 method_5720() { return method_5631(pitch, yaw); }
    /**
     * tickDelta is ignored, while Minecraft interpolates pitch and yaw between the last tick and
     * the current one.
     */
    public class_243 method_5828(float tickDelta) { return method_5720(); }

    public class_238 method_5829() { return boundingBox; }
    public float method_17681() { return type.method_18386().field_18067; }
    public float method_17682() { return type.method_18386().field_18068; }
    public float method_5751() { return method_17682() * 0.85F; }
    public double method_23320() { return method_23318() + method_5751(); }
    public class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }
    public double method_23323(double heightScale) { return method_23318() + method_17682() * heightScale; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(method_23317()), (int) Math.floor(method_23318()), (int) Math.floor(method_23321())); }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }

    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    public class_1297 method_5668() { return this; }
    public boolean method_5740() { return false; }
    public boolean method_5643(class_1282 source, float amount) { return false; }

    /**
     * No silence check and one fixed category; Minecraft skips silent entities and uses the
     * entity's own category.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, volume, pitch);
    }

    public class_2561 method_5476() { return class_2561.method_43471(type.method_5882()); }

    @Override public String toString() { return method_5476().getString() + " #" + id; }
}
