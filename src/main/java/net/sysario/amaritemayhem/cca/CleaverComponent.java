package net.sysario.amaritemayhem.cca;

import dev.doctor4t.arsenal.index.ArsenalParticles;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.accessor.ClutchPlayerAccessor;
import net.sysario.amaritemayhem.entity.AmariteBulletEntity;
import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.sysario.amaritemayhem.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

import xyz.amymialee.amarite.cca.BuddingComponent;
import xyz.amymialee.amarite.registry.AmariteSoundEvents;

/**
 * Per-player Cleaver state. Charge runs from 0 to 800 and refills by 1 each tick, so 800 ticks is
 * 40 s at 20 ticks per second. A full 800 is spent by either an empowered hit on a player or a
 * bullet shot.
 */
public class CleaverComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;
    private final IntOpenHashSet slicedEntities = new IntOpenHashSet();

    /**
     * Starts full, so a new or respawned player can use the Cleaver at once.
     */
    private int CleaverCharge = 800;
    private boolean CleaverActive = false;
    /**
     * Animation counter: 0 means idle, a clutch start sets it to 1, and tick() raises it to 14,
     * where it stays.
     */
    private int CleaverVisual = 0;

    public CleaverComponent(class_1657 player) {
        this.player = player;
    }

    public static CleaverComponent get(@NotNull class_1657 player) {
        return AmariteMayhem.CLEAVER.get(player);
    }

    private void sync() {
        AmariteMayhem.CLEAVER.sync(this.player);
    }

    /**
     * Handles ability on hit
     *
     * @param stack         - Item Used
     * @param target        - Hit Target
     * @param attacker      - Attacking Entity
     * @return              - Whether to cancel the base attack
     * Discharges the Cleaver charge and buds a hit player
     */
    public boolean handlePostHit(class_1799 stack, class_1309 target, class_1657 attacker) {
        // Damages item by 1 durability
        stack.method_7956(1, attacker, e -> e.method_20235(class_1304.field_6173));
        // Checks if charge is full and target is a player
        if (CleaverCharge >= 800 && target instanceof class_1657 player) {
            // Subtracts Cleaver charge and plays sound
            CleaverCharge -= 800;
            // Synced right after spending so the client's charge bar drops at once.
            sync();
            class_1937 world = this.player.method_37908();
            world.method_43128(null, this.player.method_23317(), this.player.method_23318(),
                    this.player.method_23321(), AmariteSoundEvents.DISC_DAMAGE, class_3419.field_15248, 1.5f, 1.0f);
            // Buds and sparks the target for 5 seconds
            BuddingComponent component = BuddingComponent.get(player);
            // 100 ticks is 5 s.
            component.setBuddedTicks(100);
            component.setSparkedTicks(100);
        }
        // Return false to continue the base attack
        return false;
    }

    public float getCleaverAnimation() { return CleaverVisual; }
    public void handleCleaverAnimation() {
        CleaverVisual = 1;
    }

    /**
     * Shoots Cleaver Bullet
     *
     * @param stack                 - Item Used
     * @param world                 - Current World
     * @param player                - Player Shooter
     * @param hand                  - Item Usage Hand
     * @return                      - ActionResult.SUCCESS
     * Creates an Amarite Bullet projectile
     */
    public class_1271<class_1799> handleCleaverShoot(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand) {
            // Damages item by 1 durability
            stack.method_7956(1, this.player, e -> e.method_20235(class_1304.field_6173));
            // Checks if Cleaver is fully charged and the player can clutch
            if (CleaverCharge >= 800 && canCleaver() && this.player instanceof ClutchPlayerAccessor accessor) {
                // Branches on clutch ticks. At 0 a clutch starts, from 1 to 13 the bullet fires,
                // and at 14 or more the user is punished.
                if (accessor.stockpile$getClutchTicks() < 14) {
                    if (accessor.stockpile$getClutchTicks() > 0) {
                        //Amarite bullet shoot sound effect - shot, disc damage and sword charge
                        world.method_43128(null, this.player.method_23317(), this.player.method_23318(),
                                this.player.method_23321(), ModSounds.AMARITE_SHOT, class_3419.field_15248, 1.5f, 2.0f);
                        world.method_43128(null, this.player.method_23317(), this.player.method_23318(),
                                this.player.method_23321(), AmariteSoundEvents.DISC_DAMAGE, class_3419.field_15248, 3.0f, 0.0f);
                        world.method_43128(null, this.player.method_23317(), this.player.method_23318(),
                                this.player.method_23321(), AmariteSoundEvents.SWORD_CHARGE, class_3419.field_15248, 3.0f, 0.0f);
                        // Removes slowness from the player
                        this.player.method_6016(new class_1293(class_1294.field_5909).method_5579());
                        //Creates Shockwave Particles
                        class_243 lookDir = this.player.method_5828(1.0F).method_1029();
                        // Places the shockwave one block along the look direction. Y comes from
                        // method_23323(0.75) rather than particlePos, so only X and Z follow the
                        // look vector.
                        class_243 particlePos = this.player.method_19538().method_1019(lookDir.method_1021(1.0));
                        this.player.method_37908().method_8406(ArsenalParticles.SHOCKWAVE, particlePos.field_1352, this.player.method_23323(0.75), particlePos.field_1350, lookDir.field_1352, 0, lookDir.field_1350);
                        // The bullet spawn and the charge spend happen only on the server. The
                        // client learns the new charge through sync().
                        if (!world.field_9236) {
                            AmariteBulletEntity amariteBullet = new AmariteBulletEntity(world, this.player);
                            amariteBullet.method_7432(this.player);
                            amariteBullet.method_24919(this.player, this.player.method_36455(), this.player.method_36454(), 0.0f, 3, 1.0f);
                            amariteBullet.method_7438(amariteBullet.method_7448());
                            amariteBullet.field_7572 = class_1665.class_1666.field_7594;
                            world.method_8649(amariteBullet);
                            CleaverCharge -= 800;
                            sync();
                        }
                        // Resetting to 0 on both sides means the next use starts a fresh clutch.
                        accessor.stockpile$setClutchTicks(0);
                    } else {
                        // Cleaver Animation
                        handleCleaverAnimation();
                        world.method_43128(null, this.player.method_23317(), this.player.method_23318(),
                                this.player.method_23321(), AmariteSoundEvents.DISC_REBOUND, class_3419.field_15248, 2.25f, 1.85f);
                        // Gives player slowness 5 for 15 ticks
                        this.player.method_6092(new class_1293(class_1294.field_5909, 15, 4, false, false));
                        // 25 ticks. The fire branch only accepts 1 to 13.
                        accessor.stockpile$setClutchTicks(25);
                    }
                    // The swing plays for a clutch start and for a shot, but not for the overheld
                    // case.
                    this.player.method_6104(hand);
                } else {
                    // Clutch held too long: buds the user and resets the clutch
                    sync();
                    BuddingComponent component = BuddingComponent.get(this.player);
                    // 370 ticks is 18.5 s budded, and 185 ticks is 9.25 s sparked.
                    component.setBuddedTicks(370);
                    component.setSparkedTicks(185);
                    accessor.stockpile$setClutchTicks(0);
                }
        }
        // Always returns success with the held stack, even when the charge or clutch checks fail.
        return class_1271.method_22427(this.player.method_5998(hand));
    }

    /**
     * Advances the Cleaver animation and recharges the Cleaver every tick
     */
    public void tick() {
        // The counter stops at 14. Only handleCleaverAnimation restarts it.
        if (CleaverVisual > 0 && CleaverVisual < 14) {
            CleaverVisual++;
        }
        if (CleaverCharge < 800) {
            CleaverCharge++;
        }
        // Syncs on every tick that charge sits at 800, including the tick it first reaches 800.
        if (CleaverCharge == 800) {
            sync();
        }
    }

    /**
     * Gets if the Cleaver has charge
     *
     * @return              - Whether Cleaver has charge
     * Gets if Cleaver charge is at least 1
     */
    public boolean canCleaver() { return CleaverCharge >= 1; }

    /**
     * Gets the percent of completion of the Cleaver charge
     *
     * @return              - Percent Complete
     * Divides current charge by max charge
     */
    public float getCleaverPercent() { return ((float) CleaverCharge / 800f); }

    /**
     * Gets if Ultimate Ability is ready
     *
     * @return              - Ability Ready
     * If has Sharpshot, returns Cleaver Ready else false
     */
    public boolean canUseAbility() {
        // Only the stack from method_6047 is checked for Sharpshot. Without Sharpshot the ability
        // is never ready.
        class_1799 stack = player.method_6047();
        if (class_1890.method_8225(AmariteMayhemEnchantments.SHARPSHOT, stack) > 0) {
            return canCleaver();
        }
        return false;
    }

    /**
     * Uses Ultimate Ability
     * If has Sharpshot, activates Cleaver
     */
    public void useAbility() {
        class_1799 stack = player.method_6047();
        if (class_1890.method_8225(AmariteMayhemEnchantments.SHARPSHOT, stack) > 0 && canCleaver()) {
            useCleaver();
        }
    }
    /**
     * Activates Cleaver Ability
     */
    public void useCleaver() {
        // canCleaver needs only 1 charge, while hits and shots need the full 800.
        if (canCleaver()) {
            CleaverActive = true;
            sync();
        }
    }
    /**
     * Stops Cleaver
     */
    public void stopCleaver() {
        // Syncs only when the flag actually changes.
        if (CleaverActive) {
            CleaverActive = false;
            sync();
        }
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag) {
        // A missing key reads as 0 or false, so a tag without CleaverCharge loads an empty charge
        // rather than the default 800.
        this.CleaverCharge = tag.method_10550("CleaverCharge");
        this.CleaverVisual = tag.method_10550("CleaverVisual");
        this.CleaverActive = tag.method_10577("CleaverActive");
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag) {
        tag.method_10569("CleaverCharge", this.CleaverCharge);
        tag.method_10569("CleaverVisual", this.CleaverVisual);
        tag.method_10556("CleaverActive", this.CleaverActive);
    }
}
