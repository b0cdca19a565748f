// Stand-in for Minecraft 1.20.1: ToolItem, with its main-hand attack modifiers.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1831 extends class_1792 {
    private final class_1832 material;
    private final Multimap<class_1320, class_1322> modifiers;

    protected class_1831(class_1832 material, String name, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.hasMaxDamage() ? settings : settings.method_7895(material.method_8025()));
        this.material = material;
        this.modifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, name, attackDamage + material.method_8028(), class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, name, attackSpeed, class_1322.class_1323.field_6328));
    }

    public class_1832 method_8022() { return material; }

    @Override public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot); }
}
