// Stand-in for Minecraft 1.20.1: MiningToolItem.
package net.minecraft;

public class class_1766 extends class_1831 {
    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_1792.class_1793 settings) {
        // Mining costs no durability here, unlike Minecraft.
        super(material, "Tool modifier", attackDamage, attackSpeed, 2, settings);
    }
}
