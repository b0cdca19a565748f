// Stand-in for Fabric API: entity type builder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1311 spawnGroup;
    private final class_1299.class_4049<T> factory;
    private class_4048 dimensions = new class_4048(-1.0F, -1.0F);

    private FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<T> factory) { this.spawnGroup = spawnGroup; this.factory = factory; }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) { return new FabricEntityTypeBuilder<>(spawnGroup, factory); }

    /** The stand-in keeps no entity saves, so there is nothing to switch off. */
    public FabricEntityTypeBuilder<T> disableSaving() { return this; }
    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { this.dimensions = dimensions; return this; }
    /** Typed by its target, as the mod's index asks for the entity class it registers. */
    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_1299<E> build() { return (class_1299<E>) new class_1299<>(factory, spawnGroup, dimensions); }
}
