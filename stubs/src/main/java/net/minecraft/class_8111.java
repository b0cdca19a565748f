// Stand-in for Minecraft 1.20.1: DamageTypes (the ones used here).
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42320 = class_5321.method_29179(class_7924.field_42534, new class_2960("player_attack"));
    class_5321<class_8110> GENERIC = class_5321.method_29179(class_7924.field_42534, new class_2960("generic"));
    class_5321<class_8110> OUT_OF_WORLD = class_5321.method_29179(class_7924.field_42534, new class_2960("out_of_world"));
}
