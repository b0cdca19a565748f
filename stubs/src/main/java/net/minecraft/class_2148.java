// Stand-in for Minecraft 1.20.1: UsedTotemCriterion.
package net.minecraft;

public class class_2148 {
    /**
     * This stub records a string instead of checking advancement conditions.
     */
    public void method_9165(class_3222 player, class_1799 stack) { player.criteria.add("used_totem:" + class_7923.field_41178.method_10221(stack.method_7909())); }
}
