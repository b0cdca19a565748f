// Stand-in for Minecraft 1.20.1: GameOptions.
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304();
}
