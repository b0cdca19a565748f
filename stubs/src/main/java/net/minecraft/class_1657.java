// Stand-in for Minecraft 1.20.1: PlayerEntity (abilities, stats, attack -> damage -> postHit).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final String name;
    public final Map<String, Integer> stats = new LinkedHashMap<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    @Override public void method_5773() { super.method_5773(); }
    public class_1656 method_31549() { return abilities; }
    public void method_7259(class_3445<?> stat) { stats.merge(stat.toString(), 1, Integer::sum); }
    @Override public float method_5751() { return 1.62F; }
    @Override public class_2561 method_5476() { return class_2561.method_43470(name); }
    /** A player moves only as it is told (tp). */
    @Override protected void tickMovement() {}

    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        // Damage here is only the attack damage attribute, while Minecraft's player attack also
        // applies enchantment bonus, cooldown scaling, critical hits and knockback.
        float damage = (float) method_26825(class_5134.field_23721);
        if (target.method_5643(method_37908().method_48963().method_48802(this), damage) && target instanceof class_1309 living && !stack.method_7960()) {
            stack.method_7979(living, this);
            if (stack.method_7960()) method_6122(class_1268.field_5808, class_1799.field_8037);
        }
    }
}
