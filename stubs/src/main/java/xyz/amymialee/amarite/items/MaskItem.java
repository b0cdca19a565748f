// Stand-in for the Amarite mod: a mask with its texture and colour.
package xyz.amymialee.amarite.items;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class MaskItem extends class_1792 {
    private final class_2960 texture;
    private final int color;

    public MaskItem(class_2960 texture, int color, class_1792.class_1793 settings) {
        super(settings);
        this.texture = texture;
        this.color = color;
    }

    public class_2960 getTexture() { return texture; }
    public int getColor() { return color; }
}
