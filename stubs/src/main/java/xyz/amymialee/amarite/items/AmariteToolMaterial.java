// Stand-in for the Amarite mod: its tool material.
package xyz.amymialee.amarite.items;

import net.minecraft.class_1832;

public enum AmariteToolMaterial implements class_1832 {
    INSTANCE;

    public int method_8025() { return 2031; }
    public float method_8028() { return 4.0F; }
}
