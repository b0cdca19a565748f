// Stand-in for the Amarite mod: its items, sounds, enchantments, player components and ability packets.
package xyz.amymialee.amarite;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import xyz.amymialee.amarite.cca.BuddingComponent;
import xyz.amymialee.amarite.cca.LongswordComponent;
import xyz.amymialee.amarite.registry.AmariteEnchantments;
import xyz.amymialee.amarite.registry.AmariteItems;
import xyz.amymialee.amarite.registry.AmariteSoundEvents;

public class Amarite implements ModInitializer, EntityComponentInitializer {
    public static final class_2960 LONGSWORD_ABILITY = id("longsword_ability");
    public static final class_2960 DISC_ABILITY = id("disc_ability");
    public static final ComponentKey<BuddingComponent> BUDDING = ComponentRegistry.getOrCreate(id("budding"), BuddingComponent.class);
    public static final ComponentKey<LongswordComponent> LONGSWORD = ComponentRegistry.getOrCreate(id("longsword"), LongswordComponent.class);

    public static class_2960 id(String path) { return new class_2960("amarite", path); }

    @Override
    public void onInitialize() {
        AmariteItems.init();
        AmariteEnchantments.init();
        AmariteSoundEvents.init();
        // The two ability receivers in this stub only log the sending player and ignore the packet
        // buffer, unlike the mod, which carries out the ability when the packet arrives.
        ServerPlayNetworking.registerGlobalReceiver(LONGSWORD_ABILITY, (player, buf, sender) -> class_1937.log("[server] amarite longsword ability for " + player));
        ServerPlayNetworking.registerGlobalReceiver(DISC_ABILITY, (player, buf, sender) -> class_1937.log("[server] amarite disc ability for " + player));
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.beginRegistration(class_1657.class, BUDDING).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(BuddingComponent::new);
        registry.beginRegistration(class_1657.class, LONGSWORD).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(LongswordComponent::new);
    }
}
