// Stand-in for Minecraft 1.20.1: StatusEffect.
package net.minecraft;

public class class_1291 {
    private final boolean beneficial;

    /**
     * Minecraft's takes category and colour.
     */
    public class_1291(boolean beneficial) { this.beneficial = beneficial; }

    public boolean method_5573() { return beneficial; }
    @Override public String toString() { return String.valueOf(class_7923.field_41174.method_10221(this)); }
}
