/*
 * Tests the Amarite Mirror's solar mechanics through MirrorComponent: charging by using the mirror
 * toward the sun by day, and the solar refract beam that scorches its target until the charge runs
 * out. charge() reads the same compound into the server and client components, so both sides start
 * in agreement.
 */
package net.sysario.amaritemayhem;

import static net.sysario.amaritemayhem.Play.run;
import static net.sysario.amaritemayhem.Play.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.client.main.Game;
import net.sysario.amaritemayhem.cca.MirrorComponent;
import org.junit.jupiter.api.Test;

class MirrorTest {
    private static void charge(Game game, int charge, boolean active) {
        class_2487 nbt = Play.nbt("solarCharge", charge);
        nbt.method_10556("solarActive", active);
        for (var player : List.of(game.serverPlayer, game.clientPlayer)) MirrorComponent.get(player).readFromNbt(nbt);
    }

    @Test
    void usingTheMirrorAtTheSunByDayCharges() {
        Game game = Play.fresh();
        MirrorComponent mirror = MirrorComponent.get(game.serverPlayer);
        run("give amarite_mirror", "time set 6000", "tp 0 0 0 0 -90");
        charge(game, 100, false);
        run("use");
        List<String> ticks = run("tick 4");
        // From 100, four ticks of use facing straight up (pitch -90) at time 6000 reach 120, so
        // the charge rises by 5 per tick.
        assertEquals(120 / 800.0F, mirror.getSolarPercent());
        assertEquals(1, with(ticks, "[server] sound amaritemayhem:solar_charge").size());
        assertEquals(1, with(ticks, "minecraft:end_rod=4").size());

        run("tp 0 0 0 0 0", "tick 4", "time set 18000", "tp 0 0 0 0 -90", "tick 4");
        // Looking level, and later looking up at time 18000, adds nothing, so the charge stays at
        // 120.
        assertEquals(120 / 800.0F, mirror.getSolarPercent());
        run("release", "tick");
        assertFalse(mirror.isBlocking());
    }

    @Test
    void solarBeamScorchesWhatItPointsAtUntilSpent() {
        Game game = Play.fresh();
        run("summon zombie 0 0 6", "give amarite_mirror offhand primary=minecraft:poison", "give amarite_mirror", "enchant solar_refract", "damage 4");
        class_1309 zombie = (class_1309) game.server.entities().get(game.server.entities().size() - 1);
        MirrorComponent mirror = MirrorComponent.get(game.serverPlayer);
        run("use");
        assertTrue(MirrorComponent.get(game.clientPlayer).isSolaring());
        List<String> beam = run("tick 2");
        // Over two beam ticks the zombie takes 0.09 scorched damage each tick. It gets the offhand
        // mirror's poison at amplifier 0 and is pushed, the player ends at 16.12 health, and the
        // charge falls to 784 of 800.
        assertEquals(2, with(beam, "Zombie #" + zombie.method_5628() + " took 0.09 amaritemayhem:scorched damage").size());
        assertEquals(1, with(beam, "amaritemayhem:scorched=8").size());
        assertEquals(0, zombie.method_6112(class_1294.field_5899).method_5578());
        assertEquals(16.12F, game.serverPlayer.method_6032(), 0.001F);
        assertTrue(zombie.method_18798().method_1033() > 0);
        assertEquals(784 / 800.0F, mirror.getSolarPercent());

        run("give amarite_mirror offhand primary=minecraft:weakness secondary=minecraft:weakness", "give amarite_mirror", "enchant solar_refract", "use", "tick");
        // Two weakness entries on the offhand mirror give the target amplifier 1, while speed is
        // not passed to the target at all.
        assertEquals(1, zombie.method_6112(class_1294.field_5911).method_5578());
        run("give amarite_mirror offhand primary=minecraft:speed", "give amarite_mirror", "enchant solar_refract", "use", "tick");
        assertNull(zombie.method_6112(class_1294.field_5904));

        run("give totem_of_undying", "tick");
        // Swapping a totem into the main hand stops solaring on both sides, and the next tick
        // shows no scorched output.
        assertFalse(mirror.isSolaring());
        assertFalse(MirrorComponent.get(game.clientPlayer).isSolaring());
        assertTrue(with(run("tick"), "amaritemayhem:scorched").isEmpty());
        run("give amarite_mirror", "enchant solar_refract");
        charge(game, 5, true);
        run("tick 2");
        assertFalse(mirror.isSolaring());
        class_2487 saved = new class_2487();
        mirror.writeToNbt(saved);
        // At 8 per tick, one tick takes a charge of 5 to 5 - 8 = -3. The beam then stops, so the
        // second tick drains nothing more.
        assertEquals("{isBlocking:0b,solarCharge:-3,solarActive:0b}", saved.toString());

        run("tp 5000 0 0 90 0", "summon zombie 4994 0 0");
        charge(game, 800, true);
        // Facing yaw 90 from x 5000, the beam reaches a zombie at x 4994, so scorching still works
        // far from the origin.
        assertEquals(1, with(run("tick"), "took 0.09 amaritemayhem:scorched").size());
    }
}
