// Stand-in for Minecraft 1.20.1: EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960() || stack.method_7969() == null) return 0;
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        for (class_2487 entry : stack.method_7969().getCompoundList("Enchantments")) {
            if (entry.method_10558("id").equals(String.valueOf(id))) return entry.method_10550("lvl");
        }
        return 0;
    }

    public static int method_8203(class_1887 enchantment, class_1309 entity) {
        int level = 0;
        for (class_1304 slot : enchantment.slots()) {
            // Any slot other than the main hand reads the off-hand stack here, while Minecraft
            // reads each listed slot, armor included.
            level = Math.max(level, method_8225(enchantment, entity.method_5998(slot == class_1304.field_6173 ? class_1268.field_5808 : class_1268.field_5810)));
        }
        return level;
    }

    /** The game's /enchant rule: every enchantment already on the stack must combine with the new one. */
    public static boolean isCompatible(class_1799 stack, class_1887 enchantment) {
        if (stack.method_7969() == null) return true;
        for (class_2487 entry : stack.method_7969().getCompoundList("Enchantments")) {
            class_1887 other = class_7923.field_41176.method_10223(new class_2960(entry.method_10558("id")));
            if (other != null && !other.method_8188(enchantment)) return false;
        }
        return true;
    }
}
