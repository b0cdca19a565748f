// Stand-in for Minecraft 1.20.1: Formatting (the colours used here).
package net.minecraft;

public enum class_124 {
    field_1068(0xFFFFFF), field_1054(0xFFFF55), field_1075(0x55FFFF), field_1076(0xFF55FF), field_1080(0xAAAAAA);

    public final int color;

    class_124(int color) { this.color = color; }
}
