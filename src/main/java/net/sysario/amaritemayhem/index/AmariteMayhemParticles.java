/*
 * Creates four particle types and connects them to the game in two steps. initialize registers
 * each type in field_41180 under a mod id, and LoadTest later looks the types up by those same
 * ids. registerFactories binds each type to the factory that builds its client particle. The two
 * Lodestone types share one factory, while scorched and shockwave use the mod's own particle
 * classes.
 */
package net.sysario.amaritemayhem.index;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.client.particle.ScorchedParticle;
import net.sysario.amaritemayhem.client.particle.ShockwaveParticle;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

import team.lodestar.lodestone.systems.particle.world.LodestoneWorldParticleType;

public interface AmariteMayhemParticles {
    LodestoneWorldParticleType AMARITE = new LodestoneWorldParticleType();
    LodestoneWorldParticleType ACCUMULATION = new LodestoneWorldParticleType();
    class_2400 SCORCHED = FabricParticleTypes.simple();
    class_2400 SHOCKWAVE = FabricParticleTypes.simple();

    static void initialize() {
        class_2378.method_10230(class_7923.field_41180, AmariteMayhem.id("amarite"), AMARITE);
        class_2378.method_10230(class_7923.field_41180, AmariteMayhem.id("accumulation"), ACCUMULATION);
        class_2378.method_10230(class_7923.field_41180, AmariteMayhem.id("scorched"), SCORCHED);
        class_2378.method_10230(class_7923.field_41180, AmariteMayhem.id("shockwave"), SHOCKWAVE);
    }

    /**
     * These calls only bind factories to types. The types themselves exist as soon as the
     * interface constants are initialised, so this method does not depend on initialize having run
     * first.
     */
    static void registerFactories() {
        ParticleFactoryRegistry.getInstance().register(AMARITE, LodestoneWorldParticleType.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ACCUMULATION, LodestoneWorldParticleType.Factory::new);
        ParticleFactoryRegistry.getInstance().register(SCORCHED, ScorchedParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(SHOCKWAVE, ShockwaveParticle.Factory::new);
    }
}
