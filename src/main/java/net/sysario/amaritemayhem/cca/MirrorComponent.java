/*
 * Per-player state for an amarite mirror held in the main hand: a blocking flag, a solar charge
 * meter capped at 800, and whether the solar beam is active. The shared tick() fills the meter by
 * 5 per tick while the player blocks facing within 5 degrees of the sun in daytime. It drains the
 * meter by 8 per tick while the beam runs, and switches the beam off at zero or once the enchanted
 * mirror leaves the hand. serverTick() and clientTick() apply each side's beam effects before
 * calling tick(). Changes are pushed with sync(), and all three flags and values persist under
 * fixed NBT keys.
 */
package net.sysario.amaritemayhem.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import java.util.ArrayList;

import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.index.AmariteMayhemDamageTypes;
import net.sysario.amaritemayhem.index.AmariteMayhemEnchantments;
import net.sysario.amaritemayhem.index.AmariteMayhemParticles;
import net.sysario.amaritemayhem.sound.ModSounds;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;

import xyz.amymialee.amarite.items.AmaritePocketMirrorItem;
import xyz.amymialee.amarite.registry.AmariteItems;

public class MirrorComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;
    private final IntOpenHashSet slicedEntities = new IntOpenHashSet();
    /**
     * Set through setBlocking; on the server, isBlocking() clears it once the mirror leaves the
     * main hand or method_6115 is false.
     */
    private boolean blocking = false;
    /**
     * Starts full. A full meter lasts 100 active ticks (800 / 8) and refills from empty in 160
     * charging ticks (800 / 5). Starting the beam from 5 drains it to -3 before the next tick
     * stops it, so it can dip just below zero.
     */
    private int solarCharge = 800;
    private boolean solarActive = false;

    public MirrorComponent(class_1657 player) {
        this.player = player;
    }

    /**
     * Looks up this player's instance through the AmariteMayhem.MIRROR component key.
     */
    public static MirrorComponent get(@NotNull class_1657 player) {
        return AmariteMayhem.MIRROR.get(player);
    }

    private void sync() {
        AmariteMayhem.MIRROR.sync(this.player);
    }

    /**
     * While the beam is active, picks targets in a narrow cone along the view, damages and pulls
     * them each tick, then runs the shared tick().
     */
    public void serverTick() {
        if (solarActive) {
            // Point 4096 units out along method_5828 from method_33571(), used as the far end of
            // the search box.
            class_243 cameraTarget = player.method_33571().method_1019(player.method_5828(1.0F).method_1021(4096.0));
            // The player's box is stretched by the offset to cameraTarget and then grown by 1 on
            // each axis, so the region covers the whole ray.
            class_238 box = player.method_5829().method_18804(cameraTarget.method_1020(player.method_33571())).method_1009(1.0, 1.0, 1.0);
            ArrayList<class_1297> targets = new ArrayList<>();
            // Limit on 1 - dot: a target dead ahead gives 1 - 1 = 0 and passes, while any offset
            // whose dot with rotationVec falls below 0.98 is dropped.
            double targetDistance = 0.02;
            class_243 rotationVec = player.method_5720();
            for (class_1297 possibleTarget : player.method_37908().method_8390(class_1309.class, box, entity -> true)) {
                // Skips any entity sharing the player's method_5668 result, which includes the
                // player itself.
                if (possibleTarget.method_5668() == player.method_5668()) continue;
                if (player.method_6057(possibleTarget)) {
                    // Offset from method_33571() to the target's mid-height, normalised on the
                    // next line before the dot product.
                    class_243 playerDistance = possibleTarget.method_19538().method_1031(0.0, possibleTarget.method_17682() / 2.0F, 0.0).method_1020(player.method_33571());
                    double distance = 1.0 - playerDistance.method_1029().method_1026(rotationVec);
                    if (distance > targetDistance || targets.contains(possibleTarget)) continue;
                    targets.add(possibleTarget);
                }
            }
            for (class_1297 target : targets) {
                if (target instanceof class_1309 living) {
                    // Each tick of contact deals 0.09, so a full 100-tick beam deals up to 9 to a
                    // target that stays in the cone.
                    float amount = 0.09f;
                    if (living.method_5643(AmariteMayhemDamageTypes.create(player.method_37908(), AmariteMayhemDamageTypes.SCORCHED, player), amount)) {
                        // Extra effects come only from an amarite mirror in the method_6079 stack,
                        // and only after the hit returned true.
                        class_1799 offhand = player.method_6079();
                        if (offhand.method_31574(AmariteItems.AMARITE_MIRROR)) {
                            class_1291 primary = AmaritePocketMirrorItem.getPrimary(offhand);
                            class_1291 secondary = AmaritePocketMirrorItem.getSecondary(offhand);
                            boolean hasOne = primary != null || secondary != null;
                            // Needs at least one effect set, and neither set effect may return
                            // true from method_5573; if either does, nothing is added.
                            if (hasOne && (primary == null || !primary.method_5573()) && (secondary == null || !secondary.method_5573())) {
                                if (primary != null && secondary != null) {
                                    // The same effect in both slots becomes one 300-tick instance
                                    // with amplifier 1 instead of two with amplifier 0.
                                    if (primary == secondary) {
                                        living.method_6092(new class_1293(primary, 300, 1));
                                    } else {
                                        living.method_6092(new class_1293(primary, 300, 0));
                                        living.method_6092(new class_1293(secondary, 300, 0));
                                    }
                                } else {
                                    if (primary != null) {
                                        living.method_6092(new class_1293(primary, 300, 0));
                                    }
                                    if (secondary != null) {
                                        living.method_6092(new class_1293(secondary, 300, 0));
                                    }
                                }
                            }
                        }
                    }
                    // Cleared on every target, whether or not the hit above returned true.
                    living.field_6008 = 0;
                    // Heals 0.06 per target per tick, so three targets in the cone restore 0.18
                    // each tick.
                    this.player.method_6033(this.player.method_6032() + 0.06f);
                }
                // The push below runs only while the player's method_31549().field_7476 is true.
                if (!this.player.method_31549().field_7476) continue;
                // Starts from -0.4 times the current velocity, then adds 0.45 along the direction
                // from player to target, which pushes the target away.
                class_243 newVelocity = target.method_18798().method_1021(-0.4);
                newVelocity = newVelocity.method_1019(this.player.method_19538().method_1020(target.method_19538()).method_1029().method_1021(-0.44999999999999996));
                class_243 look = this.player.method_5828(1.0f);
                class_243 targetPos = target.method_19538().method_1031(0.0, target.method_17682() / 2.0f, 0.0);
                // Look minus its projection on the unit player-to-target direction leaves the part
                // perpendicular to that direction; adding 0.2 of it nudges an off-centre target
                // toward the look line.
                class_243 targetToLook = look.method_1020(targetPos.method_1020(this.player.method_33571()).method_1029().method_1021(look.method_1026(targetPos.method_1020(this.player.method_33571()).method_1029())));
                newVelocity = newVelocity.method_1019(targetToLook.method_1021(0.2));
                // Adds 0.1 upward when the player's method_23320 is above the target's
                // method_23323(0.5), or when target.method_24828() holds.
                if (this.player.method_23320() > target.method_23323(0.5) || target.method_24828()) {
                    newVelocity = newVelocity.method_1031(0.0, 0.1, 0.0);
                }
                target.method_18799(newVelocity);
            }
        }
        this.tick();
    }

    /**
     * Draws four particles a quarter turn apart, circling the look axis at radius 1.6 and moving
     * along it as the charge falls.
     */
    public void clientTick() {
        if (solarActive) {
            class_243 rotation;
            class_243 start = player.method_19538().method_1031(0.0, player.method_17682() / 2.0f, 0.0);
            // perp1 and perp2 form a basis at right angles to the look vector, for placing the
            // ring around it.
            class_243 perp1 = (rotation = player.method_5828(1.0f)).method_1036(new class_243(0.0, 1.0, 0.0)).method_1029();
            class_243 perp2 = rotation.method_1036(perp1).method_1029();
            for (int i = 0; i < 4; ++i) {
                // At charge 800, 800/120 % 8 ≈ 6.67, which puts the particles about 1.33, 9.33,
                // 17.33 and 25.33 along the look. For charges from 0 to 800 the modulo never
                // wraps, since 800/120 < 8.
                double distance = 8 * (i + 1) - solarCharge / 120.0 % 8.0;
                // 0.0157… is π/200, so each 8-point drain turns the ring by about 0.126 rad; the
                // π/2·i term spaces the four particles apart.
                double angle = 0.015707962916848627 * solarCharge + 1.5707963267948966 * i;
                class_243 particlePos = start.method_1019(rotation.method_1021(distance)).method_1019(perp1.method_1021(1.6f * Math.sin(angle))).method_1019(perp2.method_1021(1.6f * Math.cos(angle)));
                // Moves outward from the mid-height start point at length 2.
                class_243 velocity = particlePos.method_1020(start).method_1029().method_1021(2.0);
                player.method_37908().method_8406(AmariteMayhemParticles.SCORCHED, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, velocity.field_1352, velocity.field_1351, velocity.field_1350);
            }
        }
        this.tick();
    }

    public void tick() {
        class_1937 world;
        class_1799 stack = this.player.method_6047();
        // True only when the player passes all three state checks and the main-hand stack is the
        // amarite mirror.
        boolean isMirror = this.player.method_5805() && !this.player.method_29504() && !this.player.method_31481() && stack.method_31574(AmariteItems.AMARITE_MIRROR);
        boolean hasSolar = class_1890.method_8225(AmariteMayhemEnchantments.SOLARREFRACT, stack) > 0;
        if (this.solarActive) {
            // Ends the beam at zero charge, or when the mirror or its solar enchantment is gone
            // from the main hand, and syncs the change.
            if (this.solarCharge <= 0 || !isMirror || !hasSolar) {
                this.solarActive = false;
                this.sync();
            } else {
                this.solarCharge -= 8;
            }
        } else if (this.solarCharge < 800) {
            // Goes through isBlocking(), so the server-side clearing of a stale blocking flag
            // happens before charging.
            if (this.get(this.player).isBlocking()) {
                world = this.player.method_37908();
                float celestialAngle = world.method_8442(1.0f);
                // Sun direction in the X-Y plane from the method_8442 angle: angle 0 gives (0, 1,
                // 0), straight up.
                double sunX = -Math.sin(celestialAngle);
                double sunY = Math.cos(celestialAngle);
                double sunZ = 0.0;
                class_243 sunDirection = new class_243(sunX, sunY, sunZ).method_1029();
                class_243 lookVec = this.player.method_5828(1.0f);
                double dot = lookVec.method_1026(sunDirection);
                double angle = Math.toDegrees(Math.acos(dot));
                // Day is ticks 0 to 12999 of each 24000. A negative method_8532 value stays
                // negative after %, fails time >= 0, and counts as night.
                long time = world.method_8532() % 24000L;
                boolean isDay = time >= 0L && time < 13000L;
                // Charges only while looking within 5 degrees of the sun during the day
                if (isDay && angle <= 5.0) {
                    this.solarCharge = Math.min(this.solarCharge + 5, 800);
                    // Plays the charge sound only when field_6012 is a multiple of 4, so at most
                    // once every four ticks.
                    if (this.player.field_6012 % 4 == 0) {
                        this.player.method_5783(ModSounds.SOLAR_CHARGE, 0.75f, 2.25f);
                    }
                    class_5819 random = world.method_8409();
                    // Jitters the eye point by up to ±0.5 on each axis.
                    class_243 playerEyePos = this.player.method_33571().method_1031(random.method_43058() - 0.5, random.method_43058() - 0.5, random.method_43058() - 0.5);
                    class_243 sunParticlePos = playerEyePos.method_1019(sunDirection.method_1021(20.0));
                    // The loop runs once: one particle 20 units toward the sun, offset by up to
                    // ±3, flying toward the eye at speed 3.
                    for (int i = 0; i < 1; ++i) {
                        class_243 offset = new class_243((random.method_43058() - 0.5) * 6.0, (random.method_43058() - 0.5) * 6.0, (random.method_43058() - 0.5) * 6.0);
                        class_243 start = sunParticlePos.method_1019(offset);
                        class_243 velocity = playerEyePos.method_1020(start).method_1029().method_1021(3.0);
                        world.method_8406(class_2398.field_11207, start.field_1352, start.field_1351, start.field_1350, velocity.field_1352, velocity.field_1351, velocity.field_1350);
                    }
                }
            }
            // This branch only runs while the charge started below 800, so reaching 800 here syncs
            // once and the next tick skips it.
            if (this.solarCharge == 800) {
                this.sync();
            }
        }
    }

    public boolean isBlocking() {
        // When method_8608() is false, clears the flag if the main-hand stack isn't the mirror or
        // method_6115 is false; otherwise the stored flag is returned unchanged.
        if (!this.player.method_37908().method_8608() && (!this.player.method_6047().method_31574(AmariteItems.AMARITE_MIRROR) || !this.player.method_6115())) {
            this.setBlocking(false);
        }
        return this.blocking;
    }

    public void setBlocking(boolean blocking) {
        // Syncs on every call, even when the value is unchanged.
        this.blocking = blocking;
        this.sync();
    }

    public boolean canSolar() {
        // Any charge from 1 upward allows activation, so even a charge of 5 starts the beam.
        return this.solarCharge >= 1;
    }

    public float getSolarPercent() {
        // For example, a charge of 400 gives 0.5.
        return (float)this.solarCharge / 800.0f;
    }

    public boolean isSolaring() {
        return this.solarActive;
    }

    public boolean canUseAbility() {
        class_1799 stack = this.player.method_6047();
        // Only a main-hand stack carrying SOLARREFRACT can use the ability; everything else
        // reports false.
        if (class_1890.method_8225(AmariteMayhemEnchantments.SOLARREFRACT, stack) > 0) {
            return this.canSolar();
        }
        return false;
    }

    public void useAbility() {
        class_1799 stack = this.player.method_6047();
        if (class_1890.method_8225(AmariteMayhemEnchantments.SOLARREFRACT, stack) > 0 && this.canSolar()) {
            this.useSolar();
        }
    }

    /**
     * Checks only the charge; tick() turns the beam off again on the next tick if the mirror or
     * its enchantment is missing.
     */
    public void useSolar() {
        if (this.canSolar()) {
            this.solarActive = true;
            this.sync();
        }
    }

    public void stopSolar() {
        // Syncs only when the beam was actually running.
        if (this.solarActive) {
            this.solarActive = false;
            this.sync();
        }
    }

    public void readFromNbt(class_2487 tag) {
        // Keys must match writeToNbt exactly; renaming one side alone loses that value.
        this.blocking = tag.method_10577("isBlocking");
        this.solarCharge = tag.method_10550("solarCharge");
        this.solarActive = tag.method_10577("solarActive");
    }

    public void writeToNbt(class_2487 tag) {
        tag.method_10556("isBlocking", this.blocking);
        tag.method_10569("solarCharge", this.solarCharge);
        tag.method_10556("solarActive", this.solarActive);
    }
}
