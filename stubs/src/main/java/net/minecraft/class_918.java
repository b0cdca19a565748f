// Stand-in for Minecraft 1.20.1: ItemRenderer.
package net.minecraft;

public class class_918 {
    private final class_763 field_4732 = new class_763();

    /**
     * Gives the model's id, not the game's BakedModel.
     */
    public String method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return field_4732.method_3308(stack, world instanceof class_638 w ? w : null, entity, seed);
    }
}
