// Stand-in for Minecraft 1.20.1: Style (colour only).
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);
    private final Integer color;

    private class_2583(Integer color) { this.color = color; }

    public class_2583 method_36139(int rgb) { return new class_2583(rgb); }
    /**
     * Returns a plain Integer here; Minecraft returns a TextColor.
     */
    public Integer getColor() { return color; }
}
