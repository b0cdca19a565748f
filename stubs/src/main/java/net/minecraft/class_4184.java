// Stand-in for Minecraft 1.20.1: Camera, at the player's eyes.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private final Quaternionf rotation = new Quaternionf();

    /**
     * No tick interpolation here, unlike Minecraft's camera.
     */
    public void update(class_1297 entity) {
        pos = entity.method_33571();
        rotation.rotationYXZ(-entity.method_36454() * 0.017453292F, entity.method_36455() * 0.017453292F, 0.0F);
    }

    public class_243 method_19326() { return pos; }
    public Quaternionf method_23767() { return rotation; }
}
