// Stand-in for Fabric API: registers particle factories with the particle manager.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_702;
import net.minecraft.class_707;

public class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends class_2394> void register(class_2396<T> type, class_707<T> factory) { class_702.FACTORIES.put(type, factory); }
    /**
     * Always gets the single-frame provider; Fabric supplies the type's sprites from the particle
     * atlas.
     */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) { register(type, factory.create(FabricSpriteProvider.SINGLE_FRAME)); }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
