/*
 * Creates the mod's five enchantment instances and registers them under mod-namespaced ids. Each
 * constant's initializer records its instance and id in ENCHANTMENTS while the interface is
 * initialized, and init() later walks that map to register every entry in the enchantment
 * registry.
 */
package net.sysario.amaritemayhem.index;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.enchantments.DownburstEnchantment;
import net.sysario.amaritemayhem.enchantments.InterferenceEnchantment;
import net.sysario.amaritemayhem.enchantments.OverchargeEnchantment;
import net.sysario.amaritemayhem.enchantments.SharpshotEnchantment;
import net.sysario.amaritemayhem.enchantments.SolarRefractEnchantment;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface AmariteMayhemEnchantments {
    /**
     * A LinkedHashMap keeps declaration order, so registration follows the order of the constants
     * below.
     */
    Map<class_1887, class_2960> ENCHANTMENTS = new LinkedHashMap<>();

    class_1887 SHARPSHOT = createEnchantment("sharpshot", new SharpshotEnchantment());
    class_1887 SOLARREFRACT = createEnchantment("solar_refract", new SolarRefractEnchantment());
    class_1887 INTERFERENCE = createEnchantment("interference", new InterferenceEnchantment());
    class_1887 OVERCHARGE = createEnchantment("overcharge", new OverchargeEnchantment());
    class_1887 DOWNBURST = createEnchantment("downburst", new DownburstEnchantment());

    /**
     * Invoking init() first initializes the interface, so all five constants are already in the
     * map when the loop runs.
     */
    static void init() {
        ENCHANTMENTS.keySet().forEach(enchantment -> class_2378.method_10230(class_7923.field_41176, ENCHANTMENTS.get(enchantment), enchantment));
    }
    /**
     * Returns the instance it was given so it can be assigned straight to a constant.
     */
    static <T extends class_1887> T createEnchantment(String name, T enchantment) {
        ENCHANTMENTS.put(enchantment, AmariteMayhem.id(name));
        return enchantment;
    }
}
