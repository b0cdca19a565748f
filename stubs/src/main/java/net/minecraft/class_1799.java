// Stand-in for Minecraft 1.20.1: ItemStack (count, damage, NBT, enchantments under "Enchantments").
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7919() { return damage; }
    public class_2487 method_7969() { return nbt; }
    public class_2487 method_7948() { if (nbt == null) nbt = new class_2487(); return nbt; }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    /** Costs durability, outside creative mode; a stack that runs out breaks and calls back. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // This stub rolls no Unbreaking, also costs durability on client worlds and counts no
        // broken-item stat, unlike Minecraft's stack damage.
        if (method_7960() || item.method_7841() <= 0 || entity instanceof class_1657 p && p.method_31549().field_7477) return;
        damage += amount;
        if (damage >= item.method_7841()) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }

    public void method_7979(class_1309 target, class_1657 attacker) {
        if (item.method_7873(this, target, attacker)) attacker.method_7259(class_3468.field_15372.method_14956(item));
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); }
    public class_2561 method_7964() { return method_7909().method_7864(this); }

    public void method_7978(class_1887 enchantment, int level) {
        class_2487 entry = new class_2487();
        entry.method_10582("id", class_7923.field_41176.method_10221(enchantment).toString());
        entry.method_10569("lvl", level);
        java.util.List<class_2487> list = method_7948().getCompoundList("Enchantments");
        list.add(entry);
        nbt.method_10566("Enchantments", list);
    }

    @Override public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()) + (damage > 0 ? " damage " + damage : "") + (nbt == null ? "" : " " + nbt); }
}
