// Stand-in for the Arsenal mod: its shockwave particle type.
package dev.doctor4t.arsenal.index;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ArsenalParticles {
    public static final class_2400 SHOCKWAVE = class_2378.method_10230(class_7923.field_41180, new class_2960("arsenal", "shockwave"), FabricParticleTypes.simple());
}
