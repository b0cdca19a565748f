// Stand-in for Minecraft 1.20.1: EntityAttributeModifier.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final String name;
    private final double value;
    private final class_1323 operation;

    /**
     * Drops the UUID, which Minecraft keeps as the modifier's id.
     */
    public class_1322(UUID id, String name, double value, class_1323 operation) { this.name = name; this.value = value; this.operation = operation; }

    public double method_6186() { return value; }
    public class_1323 method_6182() { return operation; }
    @Override public String toString() { return name + " " + value + " " + operation; }

    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
