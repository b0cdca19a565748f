/*
 * Creates the mod's items and its creative tab and wires them together. Each item constant goes
 * through createItem, which records its registry id and a default stack. init() then registers the
 * tab, registers every recorded item, and adds each recorded stack to the tab's entries.
 */
package net.sysario.amaritemayhem.index;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.item.AmariteCleaverItem;
import net.sysario.amaritemayhem.item.AmariteShattererItem;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import xyz.amymialee.amarite.items.MaskItem;

public interface AmariteMayhemItems {
    /**
     * Filled by createItem in declaration order, so the tab lists the cleaver, the shatterer and
     * then the three masks.
     */
    ArrayList<class_1799> AMARITEMAYHEM_ITEMS = new ArrayList<>();
    /**
     * The tab's icon comes from AmariteMayhem through a supplier rather than a fixed stack.
     */
    class_1761 AMARITE_GROUP = FabricItemGroup.builder()
        .method_47321(class_2561.method_43471("itemGroup.amaritemayhem.amaritemayhem_group"))
        .method_47320(AmariteMayhem::getItemGroupIcon)
        .method_47324();
    Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();

    class_1792 AMARITE_CLEAVER =
            createItem("amarite_cleaver", new AmariteCleaverItem(new FabricItemSettings().rarity(class_1814.field_8904)));

    class_1792 AMARITE_SHATTERER =
            createItem("amarite_shatterer", new AmariteShattererItem(new FabricItemSettings().rarity(class_1814.field_8904)));

    /**
     * Each mask is capped at a stack size of one and is built from a texture id and an integer
     * value passed to MaskItem.
     */
    class_1792 KOG_MASK =
            createItem("kog_mask", new MaskItem(AmariteMayhem.id("textures/items/kog_mask.png"), 14643506,
                    new FabricItemSettings().rarity(class_1814.field_8907).maxCount(1)));

    class_1792 STEAMPUNK_MASK =
            createItem("steampunk_mask", new MaskItem(AmariteMayhem.id("textures/items/steampunk_mask.png"), 9313305,
                    new FabricItemSettings().rarity(class_1814.field_8907).maxCount(1)));

    class_1792 TALON_MASK =
            createItem("talon_mask", new MaskItem(AmariteMayhem.id("textures/items/talon_mask.png"), 13070705,
                    new FabricItemSettings().rarity(class_1814.field_8907).maxCount(1)));


    static void init() {
        // The tab must be registered before the key lookup below; for an unregistered tab the
        // lookup gives an empty Optional and no stacks would be added.
        class_2378.method_10230(class_7923.field_44687, AmariteMayhem.id("amaritemayhem"), AMARITE_GROUP);
        ITEMS.keySet().forEach(item -> class_2378.method_10230(class_7923.field_41178, ITEMS.get(item), item));
        // One entries listener is registered per stack, each appending its single stack, so the
        // tab order matches AMARITEMAYHEM_ITEMS.
        class_7923.field_44687.method_29113(AMARITE_GROUP)
                .ifPresent(key -> AMARITEMAYHEM_ITEMS.forEach(stack -> ItemGroupEvents.modifyEntriesEvent(key)
                        .register(content -> content.method_45420(stack))));
    }

    static <T extends class_1792> T createItem(String name, T item) {
        ITEMS.put(item, AmariteMayhem.id(name));
        // The default stack is taken while the field initializers run, before init() has
        // registered the item.
        AMARITEMAYHEM_ITEMS.add(item.method_7854());
        return item;
    }
}
