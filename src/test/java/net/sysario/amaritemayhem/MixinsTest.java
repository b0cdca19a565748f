/*
 * Checks behaviour that the mod changes through mixins. It covers the totem rescue, attack-key
 * routing to the longsword and disc abilities, name colours by enchantment, and which Amarite
 * mixins the canceller turns off.
 */
package net.sysario.amaritemayhem;

import static net.sysario.amaritemayhem.Play.run;
import static net.sysario.amaritemayhem.Play.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.impl.KnotClassLoader;
import net.minecraft.class_1294;
import net.minecraft.client.main.Game;
import org.junit.jupiter.api.Test;
import xyz.amymialee.amarite.cca.BuddingComponent;
import xyz.amymialee.amarite.cca.LongswordComponent;

class MixinsTest {
    @Test
    void totemSavesFromLethalDamageUnlessItBypassesInvulnerability() {
        Game game = Play.fresh();
        BuddingComponent.get(game.serverPlayer).setBuddedTicks(50);
        List<String> saved = run("give totem_of_undying offhand", "damage 30");
        assertEquals(1.0F, game.serverPlayer.method_6032());
        assertTrue(game.serverPlayer.method_6079().method_7960());
        // The totem leaves health at 1 and empties the offhand. It applies three effects, with
        // durations 900, 100 and 800, and field_5924 at amplifier 1. It also clears the 50 budded
        // ticks set beforehand.
        assertEquals(List.of(900, 100, 800), game.serverPlayer.method_6026().stream().map(e -> e.method_5584()).toList());
        assertEquals(1, game.serverPlayer.method_6112(class_1294.field_5924).method_5578());
        assertEquals(1, with(saved, "entity status 35 for Player").size());
        assertEquals(1, game.serverPlayer.stats.get("used:minecraft:totem_of_undying"));
        assertEquals(List.of("used_totem:minecraft:totem_of_undying"), game.serverPlayer.criteria);
        assertEquals(0, BuddingComponent.get(game.serverPlayer).getBuddedTicks());

        assertEquals(1, with(run("give totem_of_undying", "kill"), "Player fell out of the world").size());
        Play.fresh();
        // Kill goes through the totem, and without a totem, damage 30 kills the player.
        assertEquals(1, with(run("damage 30"), "Player died").size());
    }

    @Test
    void attackKeyUsesTheLongswordAbilityWhileBlockingAndTheDiscAlways() {
        Game game = Play.fresh();
        run("summon zombie");
        List<String> blocked = run("give amarite_longsword", "use", "attack zombie");
        // While the longsword is in use, attacking sends a 0-byte ability packet instead of
        // hitting. With the ability not ready it still does not hit, and only after release does a
        // 9.0 hit land.
        assertEquals(List.of("[network] C2S amarite:longsword_ability (0 bytes)"), with(blocked, "C2S"));
        assertTrue(with(blocked, "took").isEmpty());
        LongswordComponent.get(game.clientPlayer).setAbilityReady(false);
        assertTrue(with(run("attack zombie"), "took").isEmpty());
        assertEquals(1, with(run("release", "attack zombie"), "took 9.0 minecraft:player_attack damage").size());
        List<String> disc = run("give amarite_disc", "tick 11", "attack zombie");
        assertEquals(1, with(disc, "C2S amarite:disc_ability").size());
        // With the disc, the attack sends its ability packet and deals no damage.
        assertTrue(with(disc, "took").isEmpty());

    }

    @Test
    void discAndLongswordNamesAreColouredByEnchantment() {
        Play.fresh();
        assertTrue(with(run("give amarite_disc"), "gave Amarite Disc (colour 11297760)").size() == 1);
        assertTrue(with(run("give amarite_longsword"), "gave Amarite Longsword (colour 11297760)").size() == 1);
        run("enchant amarite:accumulate");
        // Both items default to colour 11297760. Adding accumulate and then double_dash each
        // changes the longsword's colour, to 15695162 and then 5145814.
        assertEquals(1, with(run("data"), "main hand Amarite Longsword (colour 15695162)").size());
        run("enchant amarite:double_dash");
        assertEquals(1, with(run("data"), "main hand Amarite Longsword (colour 5145814)").size());
    }

    @Test
    void cancellerTurnsOffOnlyAmaritesClientMinecraftClientMixin() {
        AmariteMayhemMixinCanceller canceller = new AmariteMayhemMixinCanceller();
        // Of these three cases, only Amarite's client MinecraftClientMixin targeting class_310 is
        // cancelled. The mod's mixin with the same simple name, and Amarite's LivingEntityMixin,
        // are kept, so matching uses the full name.
        assertTrue(canceller.shouldCancel(List.of("net.minecraft.class_310"), "xyz.amymialee.amarite.mixin.client.MinecraftClientMixin"));
        assertFalse(canceller.shouldCancel(List.of("net.minecraft.class_310"), "net.sysario.amaritemayhem.mixin.client.MinecraftClientMixin"));
        assertFalse(canceller.shouldCancel(List.of("net.minecraft.class_1309"), "xyz.amymialee.amarite.mixin.LivingEntityMixin"));

        Play.fresh();
        assertTrue(with(run("summon zombie", "attack zombie"), "amarite's own attack handling").isEmpty());
        // After boot, appliedMixins lists nothing from the xyz.amymialee package.
        assertTrue(KnotClassLoader.appliedMixins().stream().noneMatch(m -> m.startsWith("xyz.amymialee")));
    }
}
