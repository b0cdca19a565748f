/*
 * Projectile that damages each living entity overlapping its box once and spawns purple particles
 * around itself. When field_9236 is false it scans for overlapping entities and deals the damage.
 * When field_9236 is true it also records a trail of lowered positions, which
 * AmariteBulletEntityRenderer draws. Once field_7588 is set or field_6012 passes 20,
 * ticksUntilRemove counts down and the bullet is removed through method_31472. method_7454 is
 * overridden with an empty body, so this class deals damage only in the overlap scan.
 */
package net.sysario.amaritemayhem.entity;

import com.google.common.collect.Sets;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.sysario.amaritemayhem.index.AmariteMayhemEntities;
import net.sysario.amaritemayhem.index.AmariteMayhemParticles;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;

import xyz.amymialee.amarite.cca.BuddingComponent;
import xyz.amymialee.amarite.registry.AmariteSoundEvents;

public class AmariteBulletEntity extends class_1665 {
    private final Set<class_1293> effects = Sets.newHashSet();
    /**
     * Counts down by one per tick after field_7588 is set or field_6012 exceeds 20; from 5,
     * method_31472 is first called on the fifth such tick.
     */
    public int ticksUntilRemove = 5;
    /**
     * Checked before damaging, so each entity is hit at most once per bullet even while it stays
     * inside the box for several ticks.
     */
    public final List<class_1309> hitEntities = new ArrayList<>();
    /**
     * Filled only where field_9236 is true and returned directly to the renderer, without a copy.
     */
    private final ArrayList<class_243> pastPositions = new ArrayList<>();

    public AmariteBulletEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public AmariteBulletEntity(class_1937 world, class_1309 owner) {
        super(AmariteMayhemEntities.AMARITE_BULLET, owner, world);
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }

    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            this.trackPastPositions();
        }

        // Particles spawn only when method_24921 is a class_1309.
        class_1309 owner = this.method_24921() instanceof class_1309 ? (class_1309) this.method_24921() : null;
        if (this.method_37908().field_9236 && owner != null) {
            // Start and end colors share these components; the end alpha of 0 makes each particle
            // fade out.
            float r = 0.67450980f;
            float g = 0.38823529f;
            float b = 0.87843137f;

            class_1937 world = this.method_37908();
            double baseX = this.method_23317();
            double baseY = this.method_23318();
            double baseZ = this.method_23321();
            float yaw = this.method_36454();

            for (int i = 0; i < 50; i++) {
                // Both offsets use independent random draws times 2 but share the yaw factors.
                // With yaw 0, sin is 0, so offsetZ is 0 and the spread runs only along x.
                double offsetX = this.field_5974.method_43059() * 2.0 * Math.cos(Math.toRadians(yaw));
                double offsetZ = this.field_5974.method_43059() * 2.0 * Math.sin(Math.toRadians(yaw));
                double spawnX = baseX + offsetX;
                double spawnY = baseY - 0.25;
                double spawnZ = baseZ + offsetZ;
                double motionX = this.field_5974.method_43059() / 10.0;
                double motionY = this.field_5974.method_43057() / 50.0F;
                double motionZ = this.field_5974.method_43059() / 10.0;

                WorldParticleBuilder.create(AmariteMayhemParticles.ACCUMULATION)
                        .setLifetime(20)
                        .setColorData(ColorParticleData.create(new Color(r, g, b), new Color(r, g, b, 0.0F))
                                .setEasing(Easing.CUBIC_IN).build())
                        .setScaleData(GenericParticleData.create(0.3F, 0.6F, 0.0F).build())
                        .addMotion(motionX, motionY, motionZ)
                        .spawn(world, spawnX, spawnY, spawnZ);
            }

            // The second burst spawns 8 smaller AMARITE particles per tick that last 25 ticks,
            // against 50 ACCUMULATION particles lasting 20.
            for (int i = 0; i < 8; i++) {
                double offsetX = this.field_5974.method_43059() * 2.0 * Math.cos(Math.toRadians(yaw));
                double offsetZ = this.field_5974.method_43059() * 2.0 * Math.sin(Math.toRadians(yaw));
                double spawnX = baseX + offsetX;
                double spawnY = baseY - 0.25;
                double spawnZ = baseZ + offsetZ;
                double motionX = this.field_5974.method_43059() / 10.0;
                double motionY = this.field_5974.method_43057() / 50.0F;
                double motionZ = this.field_5974.method_43059() / 10.0;

                WorldParticleBuilder.create(AmariteMayhemParticles.AMARITE)
                        .setLifetime(25)
                        .setColorData(ColorParticleData.create(new Color(r, g, b, 1.0F), new Color(r, g, b, 0.0F))
                                .setEasing(Easing.CIRC_OUT).build())
                        .setScaleData(GenericParticleData.create(0.24F, 0.12F, 0.0F).build())
                        .addMotion(motionX, motionY, motionZ)
                        .spawn(world, spawnX, spawnY, spawnZ);
            }
        }

        if (this.field_7588 || this.field_6012 > 20) {
            this.ticksUntilRemove--;
        }

        if (this.ticksUntilRemove <= 0) {
            this.method_31472();
        }

        if (!this.method_37908().field_9236) {
            // The owner is excluded by the filter, so the shooter is never hit by its own bullet.
            for (class_1309 livingEntity : this.method_37908().method_8390(class_1309.class, this.method_5829(), (other) -> other != this.method_24921())) {
                if (!this.hitEntities.contains(livingEntity)) {
                    livingEntity.method_5643(this.method_37908().method_48963().method_48797(class_8111.field_42320, this, this.method_24921()), 12.5F);
                    // Only a class_1657 for which method_6039 returns false gets its
                    // BuddingComponent set to 180 budded and 90 sparked ticks.
                    if (livingEntity instanceof class_1657 player && !player.method_6039()) {
                        var component = BuddingComponent.get(player);
                        component.setBuddedTicks(180);
                        component.setSparkedTicks(90);
                    }
                    // The entity is recorded whatever method_5643 returned, so a hit that deals no
                    // damage still counts as used.
                    this.hitEntities.add(livingEntity);
                }
            }
        }
    }

    private void trackPastPositions() {
        // Points are stored 0.6 below the entity position, so the trail is drawn that far under
        // the bullet.
        class_243 position = this.method_19538().method_1031(0.0, -0.6, 0.0);
        if (!this.pastPositions.isEmpty()) {
            class_243 latest = this.pastPositions.get(this.pastPositions.size() - 1);
            // A point is appended only when method_1025 to the latest exceeds 0.01, so a bullet
            // that barely moves adds nothing.
            if (latest.method_1025(position) > 0.01) {
                this.pastPositions.add(position);
            }

            int excess = this.pastPositions.size() - 1;
            ArrayList<class_243> toRemove = new ArrayList<>();
            // With 5 pairs, efficiency is 0.6 plus exp(0), giving 1.6. Past 20 pairs the
            // exponential term grows and tightens the trail faster.
            float efficiency = (float) (excess * 0.12F + Math.exp((double) Math.max(0, excess - 20) * 0.2F));
            float ratio = 0.1F;

            if (efficiency > 0.0F) {
                for (int i = 0; i < excess; ++i) {
                    class_243 pos1 = this.pastPositions.get(i);
                    class_243 pos2 = this.pastPositions.get(i + 1);
                    // Each point is blended toward its successor by min(1, 0.1 × (excess - i) ×
                    // (0.1 + efficiency)), so older points move most and the newest is never
                    // moved. With excess 5 and efficiency 1.6, i 0 moves by 0.85 and i 4 by 0.17.
                    this.pastPositions.set(i, pos1.method_35590(pos2, Math.min(1.0F, ratio * (float) (excess - i) * (ratio + efficiency))));
                    // The distance test uses the points as they were before this step, but the
                    // blended point is queued, and removeAll drops every equal entry.
                    if (pos1.method_1022(pos2) < 0.05F) {
                        toRemove.add(this.pastPositions.get(i));
                    }
                }

                this.pastPositions.removeAll(toRemove);
            }
        } else {
            // The first point is stored with no smoothing, since there is no neighbour to blend
            // toward.
            this.pastPositions.add(position);
        }

    }

    public ArrayList<class_243> getPastPositions() {
        return this.pastPositions;
    }

    @Override
    protected class_3414 method_7440() {
        return AmariteSoundEvents.DISC_HIT;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
    }

    @Override
    public boolean method_5740() {
        return true;
    }
}
