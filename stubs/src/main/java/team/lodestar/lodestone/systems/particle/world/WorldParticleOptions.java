// Stand-in for Lodestone: the data a world particle is spawned with.
package team.lodestar.lodestone.systems.particle.world;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

public class WorldParticleOptions implements class_2394 {
    public final LodestoneWorldParticleType type;
    public int lifetime = 20;
    public ColorParticleData colorData;
    public GenericParticleData scaleData = GenericParticleData.create(1, 1, 1);
    public SpinParticleData spinData = SpinParticleData.create(0, 0);

    public WorldParticleOptions(LodestoneWorldParticleType type) { this.type = type; }

    public class_2396<?> method_10295() { return type; }
}
