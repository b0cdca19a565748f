// Stand-in for the Amarite mod: its items used here.
package xyz.amymialee.amarite.registry;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import xyz.amymialee.amarite.Amarite;
import xyz.amymialee.amarite.items.AmariteDiscItem;
import xyz.amymialee.amarite.items.AmariteLongswordItem;
import xyz.amymialee.amarite.items.AmaritePocketMirrorItem;

public class AmariteItems {
    public static final class_1792 AMARITE_LONGSWORD = register("amarite_longsword", new AmariteLongswordItem(new class_1792.class_1793().method_7894(class_1814.field_8904)));
    public static final class_1792 AMARITE_DISC = register("amarite_disc", new AmariteDiscItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904)));
    public static final class_1792 AMARITE_MIRROR = register("amarite_mirror", new AmaritePocketMirrorItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904)));

    private static class_1792 register(String name, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, Amarite.id(name), item); }

    public static void init() {}
}
