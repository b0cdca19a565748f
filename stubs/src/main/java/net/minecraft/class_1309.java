// Stand-in for Minecraft 1.20.1: LivingEntity (health, damage and death, status effects, hands, item use).
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private float lastDamageTaken;
    private int deathTime;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    private class_1268 activeHand = class_1268.field_5808;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = class_3532.method_15363(health, 0.0F, method_6063()); }
    /**
     * Fixed at 20; Minecraft reads the max-health attribute.
     */
    public float method_6063() { return 20.0F; }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
    public boolean method_29504() { return health <= 0.0F; }
    @Override public boolean method_5805() { return !method_31481() && health > 0.0F; }

    /**
     * Damage hits health directly: no armor, resistance, absorption or knockback, unlike
     * Minecraft's.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) return false;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            health -= amount - lastDamageTaken;
        } else {
            field_6008 = 20;
            health -= amount;
        }
        lastDamageTaken = amount;
        class_1937.log(String.format("[%s] %s took %s %s damage, health %.2f", method_37908().side(), this, amount, source.getTypeKey().method_29177(), Math.max(health, 0)));
        if (method_29504() && !method_6095(source)) method_6078(source);
        return true;
    }

    /** The stand-in has no totem rule of its own: with nothing else in play, death follows. */
    protected boolean method_6095(class_1282 source) { return false; }

    public void method_6078(class_1282 source) {
        health = 0;
        class_1937.log("[" + method_37908().side() + "] " + source.method_5506(this).getString());
        method_37908().method_8421(this, (byte) 3);
    }

    /**
     * A lower amplifier is refused; an equal or higher one replaces the old effect, even with less
     * time, unlike Minecraft's upgrade, which keeps the longer duration.
     */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && old.method_5578() > effect.method_5578()) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }
    public boolean method_6012() { boolean any = !effects.isEmpty(); effects.clear(); return any; }
    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    public Collection<class_1293> method_6026() { return effects.values(); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItemStack = stack;
        itemUseTimeLeft = stack.method_7909().method_7881(stack);
        activeHand = hand;
    }

    public boolean method_6115() { return !activeItemStack.method_7960(); }
    public class_1268 method_6058() { return activeHand; }
    public class_1799 method_6030() { return activeItemStack; }
    public void method_6021() { activeItemStack = class_1799.field_8037; itemUseTimeLeft = 0; }

    public void method_6075() {
        if (method_6115()) activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, itemUseTimeLeft);
        method_6021();
    }

    /**
     * True from the first tick of use; Minecraft also needs 5 ticks of use.
     */
    public boolean method_6039() { return method_6115() && activeItemStack.method_7909().method_7853(activeItemStack) == class_1839.field_8949; }
    public void method_6104(class_1268 hand) {}
    public boolean method_6128() { return false; }
    /**
     * Always status 47, whatever the slot; Minecraft sends a different status for each slot.
     */
    public void method_20235(class_1304 slot) { method_37908().method_8421(this, (byte) 47); }
    /**
     * No line-of-sight raycast: same world and under 128 blocks apart is enough.
     */
    public boolean method_6057(class_1297 entity) { return entity.method_37908() == method_37908() && entity.method_19538().method_1022(method_19538()) < 128.0; }

    /** Base value plus the main-hand item's additions. */
    public double method_26825(class_1320 attribute) {
        double value = attribute.method_6188();
        Multimap<class_1320, class_1322> modifiers = mainHand.method_7909().method_7844(class_1304.field_6173);
        for (class_1322 m : modifiers.get(attribute)) if (m.method_6182() == class_1322.class_1323.field_6328) value += m.method_6186();
        return value;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        for (class_1293 effect : new ArrayList<>(effects.values())) if (!effect.tickDown()) effects.remove(effect.method_5579());
        // When use time runs out the use is only cleared; Minecraft finishes the use through the
        // item's finishUsing on the server.
        if (method_6115()) {
            class_1799 held = method_5998(activeHand);
            if (!held.method_31574(activeItemStack.method_7909())) method_6021();
            else if (--itemUseTimeLeft <= 0) method_6021();
            else activeItemStack = held;
        }
        tickMovement();
        if (method_29504() && !(this instanceof class_1657) && ++deathTime >= 20) method_31472();
    }

    /** Velocity moves the entity, with gravity and drag, down to the ground at y = 0. */
    protected void tickMovement() {
        class_243 v = method_18798();
        if (v.equals(class_243.field_1353) && method_24828()) return;
        double y = method_23318() + v.field_1351;
        if (y <= 0) {
            method_5814(method_23317() + v.field_1352, 0, method_23321() + v.field_1350);
            method_24830(true);
            field_6017 = 0;
            v = new class_243(v.field_1352 * 0.6, 0, v.field_1350 * 0.6);
        } else {
            method_5814(method_23317() + v.field_1352, y, method_23321() + v.field_1350);
            method_24830(false);
            if (v.field_1351 < 0) field_6017 -= (float) v.field_1351;
            v = new class_243(v.field_1352 * 0.91, (v.field_1351 - 0.08) * 0.98, v.field_1350 * 0.91);
        }
        method_18799(v.method_1033() < 0.003 ? class_243.field_1353 : v);
    }
}
