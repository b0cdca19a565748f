/*
 * Registers the mod's sound events as static fields when the class is first initialized. Each
 * event is created and registered by registerSoundEvent.
 */
package net.sysario.amaritemayhem.sound;

import net.sysario.amaritemayhem.AmariteMayhem;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
	public static final class_3414 AMARITE_SHOT = registerSoundEvent("amarite_shot");
	public static final class_3414 ELYSIEON_SQUISH = registerSoundEvent("elysieon_squish");
	public static final class_3414 AMARITE_HAMMER_SLAM = registerSoundEvent("amarite_hammer_slam");
	public static final class_3414 MIRROR_INTERRUPT = registerSoundEvent("mirror_interrupt");
	public static final class_3414 SOLAR_CHARGE = registerSoundEvent("solar_charge");
	public static final class_3414 MAYHEM_DISC = registerSoundEvent("mayhem_disc");
	public static final class_3414 AMARITE_BINK_SHATTERER = registerSoundEvent("amarite_bink_shatterer");


	/**
	 * Turns a name such as "amarite_shot" into an id under MOD_ID, registers a class_3414 built
	 * from that id in field_41172, and returns the registered value.
	 */
	private static class_3414 registerSoundEvent(String name) {
		class_2960 id = new class_2960(AmariteMayhem.MOD_ID, name);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	/**
	 * Only logs. Calling it still makes the JVM initialize this class first, which runs every
	 * field initializer above.
	 */
	public static void registerSounds() {
		AmariteMayhem.LOGGER.info("Registering Sounds for " + AmariteMayhem.MOD_ID);
	}
}
