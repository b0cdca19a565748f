// Stand-in for Minecraft 1.20.1: ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // This stub's spread is a Gaussian scaled by 0.0075, while Minecraft 1.20.1 draws a
        // triangular spread of 0.0172275 times divergence.
        class_243 v = new class_243(x, y, z).method_1029().method_1031(field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence).method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.hypot(v.field_1352, v.field_1350))));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float d = 0.017453292F;
        method_7485(-Math.sin(yaw * d) * Math.cos(pitch * d), -Math.sin((pitch + roll) * d), Math.cos(yaw * d) * Math.cos(pitch * d), speed, divergence);
        class_243 v = shooter.method_18798();
        method_5762(v.field_1352, shooter.method_24828() ? 0 : v.field_1351, v.field_1350);
    }

    protected void method_7454(class_3966 hit) {}
}
