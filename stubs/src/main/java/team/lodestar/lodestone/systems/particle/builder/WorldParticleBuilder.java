// Stand-in for Lodestone: builds a world particle and adds it to a world.
package team.lodestar.lodestone.systems.particle.builder;

import net.minecraft.class_1937;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;
import team.lodestar.lodestone.systems.particle.world.LodestoneWorldParticleType;
import team.lodestar.lodestone.systems.particle.world.WorldParticleOptions;

public class WorldParticleBuilder {
    private final WorldParticleOptions options;
    private double motionX, motionY, motionZ;

    private WorldParticleBuilder(LodestoneWorldParticleType type) { this.options = new WorldParticleOptions(type); }

    public static WorldParticleBuilder create(LodestoneWorldParticleType type) { return new WorldParticleBuilder(type); }

    public WorldParticleBuilder setLifetime(int lifetime) { options.lifetime = lifetime; return this; }
    public WorldParticleBuilder setColorData(ColorParticleData data) { options.colorData = data; return this; }
    public WorldParticleBuilder setScaleData(GenericParticleData data) { options.scaleData = data; return this; }
    public WorldParticleBuilder setSpinData(SpinParticleData data) { options.spinData = data; return this; }
    public WorldParticleBuilder addMotion(double x, double y, double z) { motionX += x; motionY += y; motionZ += z; return this; }

    public WorldParticleBuilder spawn(class_1937 world, double x, double y, double z) {
        world.method_8406(options, x, y, z, motionX, motionY, motionZ);
        return this;
    }
}
