/*
 * An axe item used as a weapon, driven by a per-player ShattererComponent. Main-hand right-click
 * is passed to handleShattererEnabled, and hits by players go to the component's post-hit handler.
 * Static helpers test fall distance and compute knockback. In the main hand the item supplies its
 * own attribute map with bonus damage, slower speed and longer reach.
 */
package net.sysario.amaritemayhem.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.cca.ShattererComponent;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import xyz.amymialee.amarite.items.AmariteToolMaterial;

public class AmariteShattererItem extends class_1743 {
	ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
	protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("76a8dee3-3e7e-4e11-ba46-a19b0c724567");
	protected static final UUID REACH_MODIFIER_ID = UUID.fromString("a31c8afc-a716-425d-89cd-0d373380e6e7");
	private final Multimap<class_1320, class_1322> attributeModifiers;

	public AmariteShattererItem(FabricItemSettings settings) {
		// Main-hand attributes come from the map built below rather than from these constructor
		// values.
		super(AmariteToolMaterial.INSTANCE, 8.0F, -3.0F, settings);
		ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
		builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 7.0, class_1322.class_1323.field_6328));
		builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -3.0, class_1322.class_1323.field_6328));
		// Reach is lengthened here: attack range by 0.5 and REACH by 0.75, both as plain
		// additions.
		builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 0.5, class_1322.class_1323.field_6328));
		builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Weapon modifier", 0.75, class_1322.class_1323.field_6328));
		this.attributeModifiers = builder.build();
	}

	public int timeUsed = 0;

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);
		// Off-hand use fails at once, so only a main-hand use reaches the component.
		if(hand == class_1268.field_5810) {
			return class_1271.method_22431(itemStack);
		}
		ShattererComponent component = AmariteMayhem.SHATTERER_KEY.get(user);
		return component.handleShattererEnabled(user, hand);
	}

	public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		if(attacker instanceof class_1657 player) {
			ShattererComponent component = AmariteMayhem.SHATTERER_KEY.get(player);
			// The component is null-checked here, unlike in the use method. Every hit reaches
			// handlePostHit, which adds charge while disabled and spends it while enabled.
			if(component != null) {
				return component.handlePostHit(stack, target, player);
			}
			return false;
		}
		return false;
	}

	/**
	 * Returns true without changing the stack or the miner.
	 */
	public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
		return true;
	}

	/**
	 * Needs a fall of more than 1.5 blocks and no elytra flight, so a gliding entity never
	 * qualifies however far it has dropped.
	 */
	public static boolean shouldSmash(class_1309 attacker) {
		return attacker.field_6017 > 1.5f && !attacker.method_6128();
	}

	/**
	 * Same test with a 7.5 block threshold; any entity that passes it also passes shouldSmash.
	 */
	public static boolean shouldAmariteShatter(class_1309 attacker) {
		return attacker.field_6017 > 7.5f && !attacker.method_6128();
	}


	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltip.add(class_2561.method_43471("item.amaritemayhem.amarite_shatterer.desc").method_27692(class_124.field_1080));
		super.method_7851(stack, world, tooltip, context);
	}

	@Override
	public class_2561 method_7864(class_1799 stack) {
		return class_2561.method_43471(method_7866(stack)).method_10862(class_2583.field_24360.method_36139(11297760));
	}

    // Knockback falls off with distance, doubles after a long fall and is reduced by knockback resistance
    public static double getKnockback(class_1657 player, class_1309 attacked, class_243 distance) {
        // Worked example: a distance of length 1.5, a player fall of 6 and 0.25 knockback
        // resistance give (3.5 - 1.5) * 0.7 * 2 * 0.75 = 2.1. A distance longer than 3.5 makes the
        // result negative, and a resistance of 1 makes it zero.
        return (3.5-distance.method_1033())
                * 0.7f
                * (player.field_6017 > 5 ? 2 : 1)
                * (1.0 - attacked.method_26825(class_5134.field_23718));
    }
	@Override
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
		// Any other slot falls back to the superclass attributes.
		return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
	}
	public boolean method_7870(class_1799 stack) {
		return true;
	}

}
