// Stand-in for Minecraft 1.20.1: ZombieEntity, a plain hostile mob.
package net.minecraft;

public class class_1642 extends class_1309 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }
}
