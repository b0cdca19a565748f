// Stand-in for Minecraft 1.20.1: PersistentProjectileEntity (flies by its velocity and lands on the ground).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public boolean field_7588;
    public class_1666 field_7572 = class_1666.field_7592;
    private double damage = 2.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7588) return;
        class_243 v = method_18798();
        // This stub only moves by velocity and lands once y reaches 0, while Minecraft's arrow
        // checks for block and entity hits each tick.
        method_5814(method_23317() + v.field_1352, Math.max(0, method_23318() + v.field_1351), method_23321() + v.field_1350);
        if (method_23318() <= 0) {
            field_7588 = true;
            method_18799(class_243.field_1353);
            method_5783(method_7440(), 1.0F, 1.2F);
        } else {
            method_18799(v.method_1021(0.99).method_1031(0, method_5740() ? 0 : -0.05, 0));
        }
    }

    public double method_7448() { return damage; }
    public void method_7438(double damage) { this.damage = damage; }
    protected abstract class_1799 method_7445();
    protected class_3414 method_7440() { return class_3414.method_47908(new class_2960("entity.arrow.hit")); }

    public enum class_1666 {
        field_7592, field_7593, field_7594
    }
}
