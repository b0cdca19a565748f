/*
 * Defines the bullet entity type and registers it in two steps: a map filled while the interface
 * is initialized, then a registration pass in initialize() that adds each recorded type to the
 * entity type registry.
 */
package net.sysario.amaritemayhem.index;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.sysario.amaritemayhem.entity.AmariteBulletEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public interface AmariteMayhemEntities {
    Map<class_1299<? extends class_1297>, class_2960> ENTITIES = new LinkedHashMap<>();
    /**
     * The bullet type is excluded from saving and is sized from the arguments 5 and 0.2.
     */
    class_1299<AmariteBulletEntity> AMARITE_BULLET = createEntity("amarite_bullet", FabricEntityTypeBuilder
            .create(class_1311.field_17715, AmariteBulletEntity::new)
            .disableSaving()
            .dimensions(class_4048.method_18384(5, 0.2F))
            .build());


    /**
     * Ids are built directly in the amaritemayhem namespace, and the map keeps insertion order for
     * registration.
     */
    private static <T extends class_1299<? extends class_1297>> T createEntity(String name, T entity) {
        ENTITIES.put(entity, new class_2960("amaritemayhem", name));
        return entity;
    }

    static void initialize() {
        ENTITIES.keySet().forEach(entityType -> class_2378.method_10230(class_7923.field_41177, ENTITIES.get(entityType), entityType));
    }
}
