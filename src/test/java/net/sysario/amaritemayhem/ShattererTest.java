/*
 * Tests the Amarite Shatterer. It covers toggling with main-hand use, charging by hits while
 * disabled, and the empowered hit that smashes after a fall and pushes otherwise. It also covers
 * the charge particles sent while enabled, and the slot bar and models. shatterer() reads the same
 * charge and enabled flag into both sides' components and returns the server one.
 */
package net.sysario.amaritemayhem;

import static net.sysario.amaritemayhem.Play.run;
import static net.sysario.amaritemayhem.Play.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.client.main.Game;
import net.sysario.amaritemayhem.cca.ShattererComponent;
import org.junit.jupiter.api.Test;
import team.lodestar.lodestone.systems.particle.world.LodestoneWorldParticle;

class ShattererTest {
    private static class_1309 zombie(Game game) {
        run("summon zombie 0 0 2");
        return (class_1309) game.server.entities().get(game.server.entities().size() - 1);
    }

    private static ShattererComponent shatterer(Game game, int charge, boolean enabled) {
        for (var player : List.of(game.serverPlayer, game.clientPlayer)) {
            var nbt = Play.nbt("shattererCharge", charge);
            nbt.method_10556("EnabledShatterer", enabled);
            ShattererComponent.get(player).readFromNbt(nbt);
        }
        return ShattererComponent.get(game.serverPlayer);
    }

    @Test
    void useInTheMainHandTogglesIt() {
        Game game = Play.fresh();
        run("give amarite_shatterer", "use");
        assertTrue(ShattererComponent.get(game.serverPlayer).Enabled());
        run("give amarite_shatterer offhand");
        // Offhand use returns FAIL, so only the main hand toggles the item, as the next use
        // turning it back off shows.
        assertEquals(List.of("[server] use -> FAIL"), with(run("use offhand"), "[server] use"));
        run("use");
        assertFalse(ShattererComponent.get(game.serverPlayer).Enabled());
    }

    @Test
    void hitsWhileDisabledChargeItUpTo600() {
        Game game = Play.fresh();
        class_1309 target = zombie(game);
        run("give amarite_shatterer");
        for (int hit = 1; hit <= 4; hit++) {
            // Health is reset before each hit so the zombie survives all four.
            target.method_6033(20);
            run("attack zombie", "tick 11");
            // Each hit adds 200, giving 1/3, 2/3 and 1.0. The fourth hit stays at 1.0 because 600
            // is the cap.
            assertEquals(Math.min(hit, 3) / 3.0F, ShattererComponent.get(game.serverPlayer).getShattererPercent(), 0.001F);
        }
        assertEquals(1.0F, ShattererComponent.get(game.clientPlayer).getShattererPercent());
    }

    @Test
    void empoweredHitSmashesAfterAFallAndPushesOtherwise() {
        Game game = Play.fresh();
        class_1309 target = zombie(game);
        run("give amarite_shatterer", "fall 3");
        ShattererComponent component = shatterer(game, 600, true);
        List<String> smash = run("attack zombie");
        // After a fall of 3, a hit at full charge drives the target down at -2.5. It deals 24
        // shattered damage, plays the slam at volume 2.0, and spawns 15 poof and one shockwave.
        // The charge is then emptied and the item disabled.
        assertEquals(new class_243(0, -2.5, 0), target.method_18798());
        assertEquals(1, with(smash, "sound amaritemayhem:amarite_hammer_slam at (0.50, 0.50, 0.50) volume 2.0 pitch 1.0").size());
        assertEquals(1, with(smash, "took 24.0 amaritemayhem:shattered damage").size());
        assertEquals(1, with(smash, "Zombie was shattered by Player").size());
        assertEquals(1, with(smash, "particles minecraft:poof x15 at (0.00, 1.00, 2.00)").size());
        assertEquals(1, with(smash, "particles arsenal:shockwave x1 at (0.00, 1.00, 2.00)").size());
        assertEquals(0.0F, component.getShattererPercent());
        assertFalse(component.Enabled());

        target = zombie(game);
        run("fall 0");
        shatterer(game, 200, true);
        List<String> push = run("attack " + target.method_5628());
        // Without a fall, charge 200 pushes the target along +z at 2.25 * 1.5 = 3.375. It plays
        // the sound at volume 1.0 and deals 14 damage.
        assertEquals(new class_243(0, 0, 2.25 * 1.5), target.method_18798());
        assertEquals(1, with(push, "volume 1.0 pitch 1.0").size());
        assertEquals(1, with(push, "took 14.0 amaritemayhem:shattered damage").size());
    }

    @Test
    void enabledInHandItSendsChargeParticlesToTheClient() {
        Game game = Play.fresh();
        run("give amarite_shatterer");
        shatterer(game, 400, true);
        List<String> tick = run("tick");
        // With the item enabled at charge 400, one tick sends three of each particle packet.
        assertEquals(3, with(tick, "S2C amaritemayhem:amarite_particle").size());
        assertEquals(3, with(tick, "S2C amaritemayhem:accumulate_particle").size());
        LodestoneWorldParticle particle = (LodestoneWorldParticle) game.client.field_1713.particles().get(0);
        // The first client particle starts at alpha 0.5.
        assertEquals(0.5F, particle.options.colorData.start.getAlpha() / 255.0F, 0.01F);
        assertEquals(0.8, particle.method_3064().field_1322, 0.5);
        // Within the next three ticks the solar_charge sound plays exactly once.
        assertEquals(1, with(run("tick 3"), "[server] sound amaritemayhem:solar_charge").size());
    }

    @Test
    void slotBarBlendsGreyToPurpleAndGuiModelFlagIsSetOnlyInTheGui() {
        Game game = Play.fresh();
        run("give amarite_shatterer");
        shatterer(game, 200, false);
        List<String> frame = run("render");
        assertEquals(List.of("[client] draw fill gui_overlay from 74,234 to 87,236 colour #FF000000", "[client] draw fill gui_overlay from 74,234 to 78,235 colour #FFA08290"),
                with(frame, "draw fill"));
        // The GUI draw uses the plain model, while the held item uses the handheld model.
        assertTrue(frame.get(0).endsWith("model amaritemayhem:item/amarite_shatterer"), frame.get(0));
        assertEquals(1, with(frame, "held item model amaritemayhem:item/amarite_shatterer_handheld").size());
    }
}
