// Stand-in for Minecraft 1.20.1: Items (the ones used here).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    /**
     * A plain item that only blocks, unlike Minecraft's fuller ShieldItem.
     */
    public static final class_1792 field_8255 = register("shield", new class_1792(new class_1792.class_1793().method_7895(336)) {
        @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8949; }
        @Override public int method_7881(class_1799 stack) { return 72000; }
    });

    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item); }
}
