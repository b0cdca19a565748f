// Stand-in for the Amarite mod: the disc.
package xyz.amymialee.amarite.items;

import net.minecraft.class_1792;

public class AmariteDiscItem extends class_1792 {
    public AmariteDiscItem(class_1792.class_1793 settings) { super(settings); }
}
