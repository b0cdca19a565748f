// Stand-in for Fabric API: the sprites of a particle type (one frame in the stand-in atlas).
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_1058;
import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
    FabricSpriteProvider SINGLE_FRAME = (age, maxAge) -> new class_1058(0.0F, 1.0F, 0.0F, 1.0F);
}
