/*
 * Registers the mod on the common side: onInitialize sets up items, entities, enchantments and
 * particles, and registerEntityComponentFactories attaches Cleaver, Shatterer and mirror
 * components to every class_1657. The component keys are built in static fields when the class
 * loads, so they exist before either callback runs. The components read and sync their own state
 * through the CLEAVER and SHATTERER keys. id builds each of the mod's identifiers in the MOD_ID
 * namespace.
 */
package net.sysario.amaritemayhem;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.fabricmc.api.ModInitializer;
import net.sysario.amaritemayhem.cca.CleaverComponent;
import net.sysario.amaritemayhem.cca.MirrorComponent;
import net.sysario.amaritemayhem.cca.ShattererComponent;
import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.sysario.amaritemayhem.index.AmariteMayhemEntities;
import net.sysario.amaritemayhem.index.AmariteMayhemItems;
import net.sysario.amaritemayhem.index.AmariteMayhemParticles;
import net.sysario.amaritemayhem.sound.ModSounds;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entrypoint. It also registers the per-player Cleaver, Shatterer and mirror components,
 * which ability code fetches through CLEAVER, SHATTERER and MIRROR.
 */
public class AmariteMayhem implements ModInitializer, EntityComponentInitializer {

    /**
     * Namespace used by id(), by every component key identifier and by the logger name.
     */
    public static final String MOD_ID = "amaritemayhem";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /*  - Static Fields / Methods -  */

    public static class_2960 id(String path) { return new class_2960(MOD_ID, path); }
    /**
     * Alias of the ModSounds field; ShattererComponent plays it as the slam sound when a hit lands
     * while the Shatterer toggle is on.
     */
    public static final class_3414 AMARITE_HAMMER_SLAM = ModSounds.AMARITE_HAMMER_SLAM;
    //Registers Ability Key Components
    public static final ComponentKey<ShattererComponent> SHATTERER_KEY = ComponentRegistry.getOrCreate(new class_2960(MOD_ID, "shatterer"), ShattererComponent.class);
    /**
     * SHATTERER_KEY and CLEAVER_KEY ask for the same ids, "shatterer" and "cleaver", as SHATTERER
     * and CLEAVER below. The components fetch themselves through CLEAVER and SHATTERER.
     */
    public static final ComponentKey<CleaverComponent> CLEAVER_KEY = ComponentRegistry.getOrCreate(new class_2960(MOD_ID, "cleaver"), CleaverComponent.class);

    /**
     * Item group icon, built as a stack from the Amarite Cleaver item.
     */
    public static class_1799 getItemGroupIcon() { return AmariteMayhemItems.AMARITE_CLEAVER.method_7854(); }

    /*  - Entity Components -  */

    public static final class_2960 CLEAVER_ABILITY = id("cleaver_ability");
    /**
     * Key that CleaverComponent.get and its sync go through; it is attached to class_1657 in
     * registerEntityComponentFactories.
     */
    public static final ComponentKey<CleaverComponent> CLEAVER = ComponentRegistry.getOrCreate(id("cleaver"), CleaverComponent.class);

    public static final class_2960 SHATTERER_ABILITY = id("shatterer_ability");
    public static final ComponentKey<ShattererComponent> SHATTERER = ComponentRegistry.getOrCreate(id("shatterer"), ShattererComponent.class);
    /**
     * Key for the mirror component, attached to class_1657 in the same way as the other two.
     */
    public static final ComponentKey<MirrorComponent> MIRROR = ComponentRegistry.getOrCreate(id("mirror"), MirrorComponent.class);

    /**
     * Common setup only; sounds, packet receivers and renderers are registered in
     * AmariteMayhemClient.
     */
    @Override
    public void onInitialize() {
                //Registers Item, Entity, Enchantment and Particles
        AmariteMayhemItems.init();
        AmariteMayhemEntities.initialize();
        AmariteMayhemEnchantments.init();
        AmariteMayhemParticles.initialize();
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // NEVER_COPY gives a respawned player a fresh component, so Cleaver charge starts again at
        // 800, and Shatterer charge starts at 0 with its toggle off.
        registry.beginRegistration(class_1657.class, CLEAVER)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(CleaverComponent::new);

        registry.beginRegistration(class_1657.class, SHATTERER)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(ShattererComponent::new);

        registry.beginRegistration(class_1657.class, MIRROR)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(MirrorComponent::new);
    }
}
