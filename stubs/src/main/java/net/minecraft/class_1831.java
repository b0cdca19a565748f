// Stand-in for Minecraft 1.20.1: ToolItem, with its main-hand attack modifiers and the durability a hit costs.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1831 extends class_1792 {
    private final Multimap<class_1320, class_1322> modifiers;
    private final int hitCost;

    /**
     * Minecraft's ToolItem takes only material and settings; damage, speed and hit cost belong to
     * its sword and mining tool subclasses.
     */
    protected class_1831(class_1832 material, String name, float attackDamage, float attackSpeed, int hitCost, class_1792.class_1793 settings) {
        super(settings.hasMaxDamage() ? settings : settings.method_7895(material.method_8025()));
        this.hitCost = hitCost;
        this.modifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, name, attackDamage + material.method_8028(), class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, name, attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(hitCost, attacker, e -> e.method_20235(class_1304.field_6173));
        return true;
    }

    @Override public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot); }
}
