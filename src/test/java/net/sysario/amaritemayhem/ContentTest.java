/*
 * Checks the mod's content after boot. It covers which items accept each enchantment and which
 * enchantments exclude each other. It also covers the names, tooltips, attributes and mask
 * properties in the creative listing, and the damage sources built from the damage types. The
 * remaining checks cover particle motion, the sound list against the registry, and component save
 * and load. Most checks read objects directly, and the rest play commands and filter the log.
 */
package net.sysario.amaritemayhem;

import static net.sysario.amaritemayhem.Play.run;
import static net.sysario.amaritemayhem.Play.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import net.minecraft.*;
import net.minecraft.client.main.Game;
import net.sysario.amaritemayhem.cca.CleaverComponent;
import net.sysario.amaritemayhem.cca.ShattererComponent;
import net.sysario.amaritemayhem.client.particle.ShockwaveParticle;
import net.sysario.amaritemayhem.index.AmariteMayhemDamageTypes;
import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.sysario.amaritemayhem.index.AmariteMayhemItems;
import org.junit.jupiter.api.Test;
import xyz.amymialee.amarite.items.MaskItem;
import xyz.amymialee.amarite.registry.AmariteItems;

class ContentTest {
    @Test
    void enchantmentsGoOnlyOnTheirItemAndExcludeTheirRival() {
        Play.game();
        List<class_1792> items = List.of(AmariteMayhemItems.AMARITE_CLEAVER, AmariteMayhemItems.AMARITE_SHATTERER, AmariteItems.AMARITE_MIRROR);
        // Each string has one digit per item, in the order cleaver, shatterer, mirror. "100" means
        // only the cleaver accepts the enchantment, and "000" means none of the three do.
        Map<class_1887, String> accepts = Map.of(AmariteMayhemEnchantments.SHARPSHOT, "100", AmariteMayhemEnchantments.OVERCHARGE, "010",
                AmariteMayhemEnchantments.SOLARREFRACT, "001", AmariteMayhemEnchantments.INTERFERENCE, "001", AmariteMayhemEnchantments.DOWNBURST, "000");
        accepts.forEach((enchantment, expected) -> {
            StringBuilder actual = new StringBuilder();
            items.forEach(item -> actual.append(enchantment.method_8192(new class_1799(item)) ? '1' : '0'));
            assertEquals(expected, actual.toString(), enchantment.method_8184());
            // All five enchantments give 15 from method_8182 and 61 from method_20742 at level 1.
            assertEquals(15, enchantment.method_8182(1));
            assertEquals(61, enchantment.method_20742(1));
        });
        for (class_1887[] pair : new class_1887[][]{{AmariteMayhemEnchantments.SOLARREFRACT, AmariteMayhemEnchantments.INTERFERENCE}, {AmariteMayhemEnchantments.OVERCHARGE, AmariteMayhemEnchantments.DOWNBURST}}) {
            // Each pair excludes each other in both directions, yet the first of each pair still
            // combines with sharpshot, so the exclusion applies only to the rival.
            assertTrue(!pair[0].method_8188(pair[1]) && !pair[1].method_8188(pair[0]));
            assertTrue(pair[0].method_8188(AmariteMayhemEnchantments.SHARPSHOT));
        }
        Play.fresh();
        // subList keeps just the line printed by the enchant command. For the mirror, the two
        // earlier commands print one line each, so index 2 is the second enchant's error.
        assertEquals(List.of("error: Amarite Shatterer cannot support Sharpshot"), run("give amarite_shatterer", "enchant sharpshot").subList(1, 2));
        assertEquals(List.of("error: Interference cannot be combined with the enchantments on Amarite Mirror"), run("give amarite_mirror", "enchant solar_refract", "enchant interference").subList(2, 3));
        assertTrue(AmariteMayhemItems.AMARITE_CLEAVER.method_7870(new class_1799(AmariteMayhemItems.AMARITE_CLEAVER)));
    }

    @Test
    void itemsCarryTheirNamesTooltipsAttributesAndMaskLooks() {
        int[] colours = {14643506, 9313305, 13070705};
        List<class_1792> masks = List.of(AmariteMayhemItems.KOG_MASK, AmariteMayhemItems.STEAMPUNK_MASK, AmariteMayhemItems.TALON_MASK);
        for (int i = 0; i < 3; i++) {
            MaskItem mask = (MaskItem) masks.get(i);
            // Each mask is paired with the colour at the same index.
            assertEquals(List.of(colours[i], 1, class_1814.field_8907), List.of(mask.getColor(), mask.method_7882(), mask.method_7862(null)));
            // The texture path, with its folder and .png removed, must equal the mask's registry
            // path.
            assertEquals(class_7923.field_41178.method_10221(mask).method_12832(), mask.getTexture().method_12832().replace("textures/items/", "").replace(".png", ""));
        }
        assertEquals(List.of("  Amarite Cleaver (colour 11297760)", "    Sharpshot fires a bolt of amarite during a clutch.", "    +8 Attack Damage", "    -2.4 Attack Speed", "    -0.3 Attack Range", "    -0.3 Reach",
                "  Amarite Shatterer (colour 11297760)", "    Hits charge it; enabled, it shatters.", "    +7 Attack Damage", "    -3 Attack Speed", "    +0.5 Attack Range", "    +0.75 Reach"),
                run("creative").get(0).lines().toList().subList(1, 13));
        assertTrue(AmariteMayhemItems.AMARITE_SHATTERER.method_7844(class_1304.field_6171).isEmpty());
        assertTrue(AmariteMayhemItems.AMARITE_SHATTERER.method_7879(null, null, null, null, null));
    }

    @Test
    void damageTypesComeFromTheDataFilesAndNameTheKiller() {
        Game game = Play.fresh();
        run("summon zombie 0 0 2");
        class_1309 zombie = (class_1309) game.server.entities().get(game.server.entities().size() - 1);
        class_1282 full = AmariteMayhemDamageTypes.create(game.server, AmariteMayhemDamageTypes.SCORCHED, zombie, game.serverPlayer);
        class_1282 attacker = AmariteMayhemDamageTypes.create(game.server, AmariteMayhemDamageTypes.SHATTERED, game.serverPlayer);
        class_1282 none = AmariteMayhemDamageTypes.create(game.server, AmariteMayhemDamageTypes.SHATTERED);
        // When both entities are given, the zombie is the direct source and the player is the
        // attacker. When only one is given, the player fills both roles.
        assertEquals(List.of(zombie, game.serverPlayer, game.serverPlayer, game.serverPlayer), List.of(full.method_5526(), full.method_5529(), attacker.method_5526(), attacker.method_5529()));
        assertEquals(List.of("amaritemayhem.scorched", "amaritemayhem.shattered"), List.of(full.method_5525(), none.method_5525()));
        zombie.method_5643(full, 30);
        assertTrue(class_1937.LOG.contains("[server] Zombie was scorched by Player"));
        // The message is matched unformatted, with its placeholders, as the damage command printed
        // it.
        assertEquals(1, with(run("damage 30 amaritemayhem:scorched"), "[server] %1$s was scorched by %2$s").size());
        assertTrue(game.serverPlayer.method_29504());
    }

    @Test
    void particlesSoundsAndComponentState() throws Exception {
        Game game = Play.fresh();
        run("particle amaritemayhem:scorched 0 1 0 0.5 0 0", "particle amaritemayhem:shockwave 0 1 3");
        class_703 scorched = game.client.field_1713.particles().get(0);
        ShockwaveParticle shockwave = (ShockwaveParticle) game.client.field_1713.particles().get(1);
        assertEquals("ScorchedParticle", scorched.getClass().getSimpleName());
        run("tick 4");
        assertEquals(4.0F, shockwave.method_18132(0), 0.001F);
        assertEquals(1, with(run("render"), "draw 1 x ShockwaveParticle, e.g. at (0.00, 1.00, 3.00) age 4/8 colour 1.00 1.00 1.00 alpha 0.25, 4 vertices light 240").size());
        // The scorched particle, given x speed 0.5, has moved past x 1 while the bottom of its box
        // has dropped below y 1.
        assertTrue(scorched.method_3064().method_1005().field_1352 > 1.0 && scorched.method_3064().field_1322 < 1.0);

        var sounds = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/amaritemayhem/sounds.json"))).getAsJsonObject().keySet();
        assertEquals(7, sounds.size());
        // sounds.json must hold exactly seven keys, and each must be registered under the mod id,
        // so adding a sound to only one side fails here.
        sounds.forEach(id -> assertTrue(class_7923.field_41172.method_10250(AmariteMayhem.id(id)), id));

        CleaverComponent.get(game.serverPlayer).readFromNbt(Play.nbt("CleaverCharge", 300));
        run("give amarite_shatterer", "use");
        class_2487 saved = EntityComponentFactoryRegistry.save(game.serverPlayer);
        // The saved cleaver state keeps the charge of 300 set above, with visual 0 and active
        // false.
        assertEquals("{CleaverCharge:300,CleaverVisual:0,CleaverActive:0b}", saved.method_10562("cardinal_components").method_10562("amaritemayhem:cleaver").toString());
        assertTrue(ShattererComponent.get(game.clientPlayer).Enabled());
        run("respawn");
        assertEquals(1.0F, CleaverComponent.get(game.serverPlayer).getCleaverPercent());
        EntityComponentFactoryRegistry.load(game.serverPlayer, saved);
        // Respawn resets the cleaver to full. Loading the earlier save restores the shatterer's
        // enabled flag, so that flag survives a save and load.
        assertTrue(ShattererComponent.get(game.serverPlayer).Enabled());
        assertSame(CleaverComponent.get(game.serverPlayer), AmariteMayhem.CLEAVER_KEY.get(game.serverPlayer));
    }
}
