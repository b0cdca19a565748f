/*
 * Declares registry keys for two custom damage types, with helpers that turn such a key into a
 * damage source for a given world. Each helper looks the key up in the world's damage type
 * registry and wraps the resulting entry.
 */
package net.sysario.amaritemayhem.index;

import net.sysario.amaritemayhem.AmariteMayhem;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public interface AmariteMayhemDamageTypes {
    class_5321<class_8110> SHATTERED = class_5321.method_29179(class_7924.field_42534, AmariteMayhem.id("shattered"));
    class_5321<class_8110> SCORCHED = class_5321.method_29179(class_7924.field_42534, AmariteMayhem.id("scorched"));


    /**
     * Keeps the direct source and the attacker as separate entities; either may be null.
     */
    static class_1282 create(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), source, attacker);
    }
    /**
     * Fills only the attacker role; the attacker may be null.
     */
    static class_1282 create(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 attacker) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), attacker);
    }
    /**
     * Builds a source with no entity attached.
     */
    static class_1282 create(class_1937 world, class_5321<class_8110> key) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }
}
