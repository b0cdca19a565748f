// Stand-in for Lodestone: the world particle type and its factory.
package team.lodestar.lodestone.systems.particle.world;

import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class LodestoneWorldParticleType extends class_2396<WorldParticleOptions> {
    public LodestoneWorldParticleType() { super(false); }

    public static class Factory implements class_707<WorldParticleOptions> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) { this.sprites = sprites; }

        public class_703 method_3090(WorldParticleOptions options, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            return new LodestoneWorldParticle(world, options, sprites, x, y, z, vx, vy, vz);
        }
    }
}
