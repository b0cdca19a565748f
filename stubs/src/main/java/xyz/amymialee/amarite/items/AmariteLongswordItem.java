// Stand-in for the Amarite mod: the longsword, which blocks while it is used.
package xyz.amymialee.amarite.items;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1839;

public class AmariteLongswordItem extends class_1829 {
    public AmariteLongswordItem(class_1792.class_1793 settings) { super(AmariteToolMaterial.INSTANCE, 4, -2.6F, settings); }

    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8949; }
    @Override public int method_7881(class_1799 stack) { return 72000; }
}
