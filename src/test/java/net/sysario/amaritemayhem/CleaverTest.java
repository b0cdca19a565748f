/*
 * Drives the Amarite Cleaver through commands played on a booted game. It checks charge, clutch,
 * budding and bullet results on both the server and client player. Each test starts from
 * Play.fresh, so charge, clutch ticks and the entity list begin in the same state. Log lines are
 * matched as text through Play.with, so a reworded message fails a test as surely as a changed
 * value.
 */
package net.sysario.amaritemayhem;

import static net.sysario.amaritemayhem.Play.run;
import static net.sysario.amaritemayhem.Play.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.client.main.Game;
import net.sysario.amaritemayhem.accessor.ClutchPlayerAccessor;
import net.sysario.amaritemayhem.cca.CleaverComponent;
import net.sysario.amaritemayhem.entity.AmariteBulletEntity;
import org.junit.jupiter.api.Test;
import xyz.amymialee.amarite.cca.BuddingComponent;

class CleaverTest {
    /**
     * The cast works because the player mixin adds ClutchPlayerAccessor to every player.
     */
    private static int clutch(Game game) { return ((ClutchPlayerAccessor) game.serverPlayer).stockpile$getClutchTicks(); }

    private static class_3222 summonPlayer(Game game, int z) {
        run("summon player 0 0 " + z);
        // Relies on summon appending the new player at the end of the server's entity list.
        return (class_3222) game.server.entities().get(game.server.entities().size() - 1);
    }

    @Test
    void empoweredHitNeedsAFullChargeAndAPlayerTarget() {
        Game game = Play.fresh();
        run("give amarite_cleaver", "summon zombie 0 0 2", "attack zombie");
        assertEquals(1.0F, CleaverComponent.get(game.serverPlayer).getCleaverPercent());
        // After a hit on a zombie the charge is still full and item damage is 1, so a non-player
        // target does not spend the charge.
        assertEquals(1, game.serverPlayer.method_6047().method_7919());

        class_3222 target = summonPlayer(game, 2);
        // A full-charge hit on a player spends it. There is exactly one disc_damage sound, the
        // percent drops to 0 on both sides, the target gets 100 budded and 100 sparked ticks, and
        // item damage rises to 2.
        assertEquals(1, with(run("attack player"), "[server] sound amarite:disc_damage at (0.00, 0.00, 0.00) volume 1.5").size());
        assertEquals(0.0F, CleaverComponent.get(game.serverPlayer).getCleaverPercent());
        assertEquals(0.0F, CleaverComponent.get(game.clientPlayer).getCleaverPercent());
        assertEquals(100, BuddingComponent.get(target).getBuddedTicks());
        assertEquals(100, BuddingComponent.get(target).getSparkedTicks());
        assertEquals(2, game.serverPlayer.method_6047().method_7919());

        BuddingComponent.get(target).setBuddedTicks(0);
        // After only 11 ticks the charge is 11 of 800, far from full, so this hit must leave the
        // cleared budded ticks at 0.
        run("tick 11", "attack player");
        assertEquals(0, BuddingComponent.get(target).getBuddedTicks());
    }

    @Test
    void sharpshotClutchFiresABulletOnlyInItsWindow() {
        Game game = Play.fresh();
        run("give amarite_cleaver");
        assertEquals(List.of("[server] use -> PASS"), with(run("use"), "[server] use"));
        assertEquals(0, clutch(game));

        run("enchant sharpshot");
        assertEquals(1, with(run("use"), "[server] sound amarite:disc_rebound").size());
        // Use with sharpshot sets clutch to 25 and applies field_5909 at amplifier 4. After 12
        // ticks, 25 - 12 = 13 remain, which is still inside the window.
        assertEquals(25, clutch(game));
        assertEquals(4, game.serverPlayer.method_6112(class_1294.field_5909).method_5578());
        run("tick 12");
        assertEquals(13, clutch(game));

        // Firing plays each of the three sounds once, removes field_5909, sends the bullet along
        // +z at about 3.0 per tick and zeroes both the clutch and the client charge.
        List<String> shot = run("use");
        for (String sound : List.of("amaritemayhem:amarite_shot", "amarite:disc_damage", "amarite:sword_charge")) assertEquals(1, with(shot, "[server] sound " + sound).size(), sound);
        assertEquals(1, with(shot, "arsenal:shockwave=1").size());
        assertNull(game.serverPlayer.method_6112(class_1294.field_5909));
        AmariteBulletEntity bullet = (AmariteBulletEntity) game.server.entities().stream().filter(e -> e instanceof AmariteBulletEntity).findFirst().orElseThrow();
        assertEquals(3.0, bullet.method_18798().field_1350, 0.05);
        assertEquals(0, clutch(game));
        assertEquals(0.0F, CleaverComponent.get(game.clientPlayer).getCleaverPercent());

        run("tick 10");
        assertEquals(14.0F, CleaverComponent.get(game.serverPlayer).getCleaverAnimation());
        // A charge of 800 is full, given the refill rate below. Sparked ends at exactly half of
        // budded (185 of 370), and clutch stays 0.
        for (var player : List.of(game.serverPlayer, game.clientPlayer)) CleaverComponent.get(player).readFromNbt(Play.nbt("CleaverCharge", 800));
        run("use", "tick 2", "use");
        assertEquals(370, BuddingComponent.get(game.serverPlayer).getBuddedTicks());
        assertEquals(185, BuddingComponent.get(game.serverPlayer).getSparkedTicks());
        assertEquals(0, clutch(game));
    }

    @Test
    void chargeRefillsByOneATickUpToFull() {
        Game game = Play.fresh();
        for (var player : List.of(game.serverPlayer, game.clientPlayer)) CleaverComponent.get(player).readFromNbt(Play.nbt("CleaverCharge", 0));
        // From 0, 400 ticks give 400 / 800 = 0.5. Another 500 would reach 900, but the percent is
        // capped at 1.0.
        run("tick 400");
        assertEquals(0.5F, CleaverComponent.get(game.serverPlayer).getCleaverPercent());
        assertEquals(0.5F, CleaverComponent.get(game.clientPlayer).getCleaverPercent());
        run("tick 500");
        assertEquals(1.0F, CleaverComponent.get(game.serverPlayer).getCleaverPercent());
        assertEquals(1.0F, CleaverComponent.get(game.clientPlayer).getCleaverPercent());
    }

    @Test
    void bulletHitsEachLivingEntityOnceAndLeavesATrail() {
        Game game = Play.fresh();
        run("summon zombie 0 0 6");
        class_3222 target = summonPlayer(game, 9);
        class_3222 blocking = summonPlayer(game, 12);
        blocking.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8255));
        blocking.method_6019(class_1268.field_5808);
        run("give amarite_cleaver", "enchant sharpshot", "use", "tick 12", "use");
        List<String> flight = run("tick 4");
        class_1309 zombie = (class_1309) game.server.entities().stream().filter(e -> !(e instanceof net.minecraft.class_1657) && e instanceof class_1309).findFirst().orElseThrow();
        // Targets stand at z 6, 9 and 12, and each ends at 7.5 health while the shooter keeps 20,
        // so the bullet passes through instead of stopping at its first hit.
        assertEquals(7.5F, zombie.method_6032());
        assertEquals(7.5F, target.method_6032());
        assertEquals(180, BuddingComponent.get(target).getBuddedTicks());
        assertEquals(90, BuddingComponent.get(target).getSparkedTicks());
        assertEquals(7.5F, blocking.method_6032());
        // The third player, using field_8255 in the main hand, still loses health but gets no
        // budding.
        assertEquals(0, BuddingComponent.get(blocking).getBuddedTicks());
        assertEquals(20.0F, game.serverPlayer.method_6032());
        assertEquals(1, with(flight, "amaritemayhem:accumulation=200, amaritemayhem:amarite=32").size());

        AmariteBulletEntity copy = (AmariteBulletEntity) game.clientWorld.entities().stream().filter(e -> e instanceof AmariteBulletEntity).findFirst().orElseThrow();
        int points = copy.getPastPositions().size();
        assertTrue(points >= 2);
        String drawn = with(run("render"), "draw entity Amarite Bullet").get(0);
        // The trail uses 4 vertices per segment between past positions. For example, 5 points give
        // 4 * (5 - 1) = 16 vertices.
        assertTrue(drawn.contains(": " + 4 * (points - 1) + " vertices") && drawn.contains("red=189, green=130, blue=230"), drawn);

        run("tick 30");
        assertTrue(game.server.entities().stream().noneMatch(e -> e instanceof AmariteBulletEntity));
        assertTrue(game.clientWorld.entities().stream().noneMatch(e -> e instanceof AmariteBulletEntity));
    }

    @Test
    void hudWarnsOnlyWhileTheShotCanFire() {
        Play.fresh();
        run("give amarite_cleaver", "enchant sharpshot", "use");
        assertTrue(with(run("render"), "warn_blast").isEmpty());
        run("tick 12");
        // Right after use, with clutch at 25, no warning is drawn. At 13 left, two icons appear at
        // x 130 and 172. After 13 more ticks, clutch is 0 and the icons are gone.
        assertEquals(List.of("[client] draw texture amaritemayhem:textures/gui/sprites/misc/warn_blast.png at 130,112 size 16x16",
                "[client] draw texture amaritemayhem:textures/gui/sprites/misc/warn_blast.png at 172,112 size 16x16"), with(run("render"), "warn_blast"));
        run("tick 13");
        assertTrue(with(run("render"), "warn_blast").isEmpty());
    }

    @Test
    void slotBarIsPurpleWhenFullAndGreyBelow() {
        Game game = Play.fresh();
        run("give amarite_cleaver");
        // The black background spans x 74 to 87. At full charge the purple fill covers the same
        // span, and at 400 of 800 a grey fill ends at 81, covering 7 of the 13 pixels.
        assertEquals(List.of("[client] draw fill gui_overlay from 74,234 to 87,236 colour #FF000000", "[client] draw fill gui_overlay from 74,234 to 87,235 colour #FFAC63E0"),
                with(run("render"), "draw fill"));
        CleaverComponent.get(game.clientPlayer).readFromNbt(Play.nbt("CleaverCharge", 400));
        assertEquals(List.of("[client] draw fill gui_overlay from 74,234 to 87,236 colour #FF000000", "[client] draw fill gui_overlay from 74,234 to 81,235 colour #FF808080"),
                with(run("render"), "draw fill"));
    }
}
