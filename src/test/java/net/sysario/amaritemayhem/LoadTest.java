/*
 * Checks what a boot leaves in place. Every item, enchantment, particle, sound and the bullet
 * entity must be registered under the mod id. The creative group must list the items in order, and
 * the player must carry the mod's three components in order. The named mixins must have been
 * applied.
 */
package net.sysario.amaritemayhem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import net.fabricmc.loader.impl.KnotClassLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Game;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void bootRegistersTheModAndAppliesItsMixins() {
        Game game = Play.fresh();
        for (String item : List.of("amarite_cleaver", "amarite_shatterer", "kog_mask", "steampunk_mask", "talon_mask"))
            assertNotNull(class_7923.field_41178.method_10223(AmariteMayhem.id(item)), item);
        for (String enchantment : List.of("sharpshot", "solar_refract", "interference", "overcharge", "downburst"))
            assertNotNull(class_7923.field_41176.method_10223(AmariteMayhem.id(enchantment)), enchantment);
        for (String particle : List.of("amarite", "accumulation", "scorched", "shockwave"))
            assertNotNull(class_7923.field_41180.method_10223(AmariteMayhem.id(particle)), particle);
        for (String sound : List.of("amarite_shot", "elysieon_squish", "amarite_hammer_slam", "mirror_interrupt", "solar_charge", "mayhem_disc", "amarite_bink_shatterer"))
            assertNotNull(class_7923.field_41172.method_10223(AmariteMayhem.id(sound)), sound);
        assertNotNull(class_7923.field_41177.method_10223(AmariteMayhem.id("amarite_bullet")));

        List<String> group = Play.run("creative");
        assertTrue(group.get(0).contains("\"Amarite Mayhem\" icon Amarite Cleaver"), group.get(0));
        // Lines indented four spaces are tooltip lines. Dropping them and the colour suffix leaves
        // only item names, in group order.
        assertEquals(List.of("Amarite Cleaver", "Amarite Shatterer", "Kog Mask", "Steampunk Mask", "Talon Mask"),
                group.get(0).lines().skip(1).filter(l -> !l.startsWith("    ")).map(l -> l.trim().replaceAll(" \\(colour \\d+\\)", "")).toList());

        assertEquals(List.of(AmariteMayhem.id("cleaver"), AmariteMayhem.id("shatterer"), AmariteMayhem.id("mirror")),
                EntityComponentFactoryRegistry.keysOf(game.serverPlayer).stream().map(k -> k.getId()).filter(id -> id.method_12836().equals(AmariteMayhem.MOD_ID)).toList());
        Play.run("render");
        for (String mixin : List.of("LivingEntityMixin", "client.MinecraftClientMixin", "client.DrawContextMixin", "client.ItemRendererAccessor"))
            assertTrue(KnotClassLoader.appliedMixins().stream().anyMatch(m -> m.startsWith("net.sysario.amaritemayhem.mixin." + mixin + " ")), mixin);
    }
}
