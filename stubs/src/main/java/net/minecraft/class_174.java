// Stand-in for Minecraft 1.20.1: Criteria.
package net.minecraft;

public class class_174 {
    public static final class_2148 field_1204 = new class_2148();
}
