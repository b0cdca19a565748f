/*
 * A sword item whose hits and right-clicks are driven by a per-player CleaverComponent. Hits by
 * players go to the component's post-hit handler, and right-click shoots only when the user has
 * Sharpshot and the component allows it. In the main hand the item supplies its own attribute map
 * with damage, speed and slightly shortened reach, and its name and tooltip are styled.
 */
package net.sysario.amaritemayhem.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.cca.CleaverComponent;
import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import xyz.amymialee.amarite.items.AmariteToolMaterial;

public class AmariteCleaverItem extends class_1829 {
    ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("76a8dee3-3e7e-4e11-ba46-a19b0c724567");
    protected static final UUID REACH_MODIFIER_ID = UUID.fromString("a31c8afc-a716-425d-89cd-0d373380e6e7");
	private final Multimap<class_1320, class_1322> attributeModifiers;
    public AmariteCleaverItem(FabricItemSettings settings) {
        // Main-hand attributes come from the map built below rather than from these constructor
        // values.
        super(AmariteToolMaterial.INSTANCE, 8, -2.4F, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Reuses the inherited base damage and speed modifier UUIDs with addition, so +8 damage
        // and -2.4 speed show up as ordinary weapon values.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 8.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -2.4, class_1322.class_1323.field_6328));
        // Both reach attributes drop by 0.3; the float literals are widened to double, giving
        // about -0.30000001.
        builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", -0.3F, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Weapon modifier", -0.3F, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The component is fetched from a player, so any non-player attacker skips it and the
        // method returns false.
        if(attacker instanceof class_1657 player) {
            CleaverComponent component = AmariteMayhem.CLEAVER_KEY.get(player);
            return component.handlePostHit(stack, target, player);
        }
        return false;
    }


    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Shooting requires the Sharpshot enchantment
        if(class_1890.method_8203(AmariteMayhemEnchantments.SHARPSHOT, user) > 0) {
            CleaverComponent component = AmariteMayhem.CLEAVER_KEY.get(user);
            if (component.canCleaver()) {
                return component.handleCleaverShoot(stack, world, user, hand);
            }
        }
        // Without Sharpshot, or when the component refuses, the stack comes back with a pass
        // result.
        return class_1271.method_22430(stack);
    }


    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The translated name is coloured with the integer RGB value 11297760.
        return class_2561.method_43471(method_7866(stack)).method_10862(class_2583.field_24360.method_36139(11297760));
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Any other slot falls back to the superclass attributes.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The gray description line is added before the superclass tooltip lines.
        tooltip.add(class_2561.method_43471("item.amaritemayhem.amarite_cleaver.desc").method_27692(class_124.field_1080));
        super.method_7851(stack, world, tooltip, context);
    }
    public boolean method_7870(class_1799 stack) {
        return true;
    }

}
