// Stand-in for Reach Entity Attributes: the reach and attack range attributes.
package com.jamieswhiteshirt.reachentityattributes;

import net.minecraft.class_1320;

public class ReachEntityAttributes {
    public static final class_1320 REACH = new class_1320("attribute.name.generic.reach-entity-attributes.reach", 0.0);
    public static final class_1320 ATTACK_RANGE = new class_1320("attribute.name.generic.reach-entity-attributes.attack_range", 0.0);
}
