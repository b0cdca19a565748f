// Stand-in for Minecraft 1.20.1: StatType.
package net.minecraft;

public class class_3448<T> {
    private final String name;

    public class_3448(String name) { this.name = name; }

    /**
     * Uncached here, unlike Minecraft.
     */
    public class_3445<T> method_14956(T value) { return new class_3445<>(name, value); }
}
