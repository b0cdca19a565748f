// Stand-in for Minecraft 1.20.1: EnchantmentTarget (the targets used here).
package net.minecraft;

public enum class_1886 {
    field_9074, field_9082;

    public boolean method_8177(class_1792 item) { return this == field_9074 ? item instanceof class_1829 : item.method_7841() > 0; }
}
