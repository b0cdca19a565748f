// Stand-in for Minecraft 1.20.1: BillboardParticle (a camera-facing quad).
package net.minecraft;

import org.joml.Vector3f;

public abstract class class_3940 extends class_703 {
    protected float field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;

    protected class_3940(class_638 world, double x, double y, double z) { super(world, x, y, z); }
    protected class_3940(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }

    public float method_18132(float tickDelta) { return field_17867; }
    protected abstract float method_18133();
    protected abstract float method_18134();
    protected abstract float method_18135();
    protected abstract float method_18136();

    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float tickDelta) {
        class_243 cam = camera.method_19326();
        float x = (float) (class_3532.method_16436(tickDelta, field_3858, field_3874) - cam.field_1352);
        float y = (float) (class_3532.method_16436(tickDelta, field_3838, field_3854) - cam.field_1351);
        float z = (float) (class_3532.method_16436(tickDelta, field_3856, field_3871) - cam.field_1350);
        float[][] corners = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}};
        float[][] uv = {{method_18134(), method_18136()}, {method_18134(), method_18135()}, {method_18133(), method_18135()}, {method_18133(), method_18136()}};
        for (int i = 0; i < 4; i++) {
            // The quad always faces the camera here; Minecraft also spins it by the particle's own
            // angle.
            Vector3f v = new Vector3f(corners[i][0], corners[i][1], 0).rotate(camera.method_23767()).mul(method_18132(tickDelta)).add(x, y, z);
            consumer.method_22912(v.x, v.y, v.z).method_22913(uv[i][0], uv[i][1]).method_22915(field_3861, field_3842, field_3859, field_3841).method_22916(method_3068(tickDelta)).method_1344();
        }
    }
}
