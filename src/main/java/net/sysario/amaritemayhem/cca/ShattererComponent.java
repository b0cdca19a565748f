/*
 * Tracks a player's Shatterer charge and an on/off toggle, synced and saved through NBT. While the
 * toggle is off, each post-hit adds 200 charge up to 600, so charge only moves through 0, 200, 400
 * and 600. The tier chains below key on those four values. handleShattererEnabled flips the
 * toggle. A hit while it is on turns it off, pushes or smashes the target and then spends the
 * charge as damage. tick sends particle packets as long as the toggle is on and the Shatterer is
 * held.
 */
package net.sysario.amaritemayhem.cca;

import dev.doctor4t.arsenal.index.ArsenalParticles;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.sysario.amaritemayhem.AmariteMayhem;
import net.sysario.amaritemayhem.index.AmariteMayhemDamageTypes;
import net.sysario.amaritemayhem.index.AmariteMayhemItems;
import net.sysario.amaritemayhem.item.AmariteShattererItem;
import net.sysario.amaritemayhem.lodestone.ModPackets;
import net.sysario.amaritemayhem.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

public class ShattererComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1657 player;
    private final IntOpenHashSet slicedEntities = new IntOpenHashSet();

    private boolean EnabledShatterer = false;
    /**
     * Stays between 0 and 600 in steps of 200; apart from NBT loading, getShattererDamage is the
     * only place that empties it.
     */
    private int shattererCharge = 0;
    /**
     * Only stored in and restored from NBT here.
     */
    private int shattererDuration = 0;
    /**
     * Snapshot of shattererCharge that the damage and push lookups take before picking a tier.
     */
    private int shattererChargeSend = 0;

    /**
     * Fraction of the 600 cap; for example, 400 charge gives about 0.67.
     */
    public float getShattererPercent() { return ((float) shattererCharge / 600f); }

    public ShattererComponent(class_1657 player) {
        this.player = player;
    }

    public static ShattererComponent get(@NotNull class_1657 player) {
        return AmariteMayhem.SHATTERER.get(player);
    }

    private void sync() {
        AmariteMayhem.SHATTERER.sync(this.player);
    }

    public boolean Enabled() {
        if (!EnabledShatterer) {
            return false;
        }
        return true;
    }

    /**
     * Adds one 200 step only while below 600; at 600, nothing changes and no sync is sent.
     */
    public void gainShattererCharge(class_1657 user) {
        if (shattererCharge < 600) {
            shattererCharge += 200;
            sync();
        }
    }

    /**
     * Maps the tier to damage: 0→9, 200→14, 400→18 and 600→24, and any other value gives 0. It
     * then empties the charge and syncs. For a stack other than the Shatterer, it returns 0 and
     * keeps the charge.
     */
    public int getShattererDamage(class_1657 user, class_1799 stack) {
        if (stack.method_31574(AmariteMayhemItems.AMARITE_SHATTERER)) {
            shattererChargeSend = shattererCharge;
            int damagemulti = 0;
            if (shattererChargeSend == 0) {
                damagemulti = 9;
            } else if (shattererChargeSend == 200) {
                damagemulti = 14;
            } else if (shattererChargeSend == 400) {
                damagemulti = 18;
            } else if (shattererChargeSend == 600) {
                damagemulti = 24;
            }
            shattererCharge = 0;
            sync();
            return damagemulti;
        }
        return 0;
    }

    /**
     * Uses the same tier mapping for knockback, from 0→0 up to 600→3, but leaves the charge as it
     * is, so it must be read before getShattererDamage resets it.
     */
    public int getShattererPush(class_1657 user, class_1799 stack) {
        if (stack.method_31574(AmariteMayhemItems.AMARITE_SHATTERER)) {
            shattererChargeSend = shattererCharge;
            int pushmulti = 0;
            if (shattererChargeSend == 0) {
                pushmulti = 0;
            } else if (shattererChargeSend == 200) {
                pushmulti = 1;
            } else if (shattererChargeSend == 400) {
                pushmulti = 2;
            } else if (shattererChargeSend == 600) {
                pushmulti = 3;
            }
            return pushmulti;
        }
        return 0;
    }

    /**
     * Always returns false, so the base attack goes on after this handler.
     */
    public boolean handlePostHit(class_1799 stack, class_1309 target, class_1657 attacker) {
        // Damages item by 1 durability
        stack.method_7956(1, attacker, e -> e.method_20235(class_1304.field_6173));
        if (EnabledShatterer) {
            if (attacker instanceof class_3222 spe) {
                // Flips the toggle off, so the next hit builds charge instead of spending it.
                this.handleShattererEnabled(attacker, attacker.method_6058());
                sync();
                // Volume comes from the charge before it is spent; for example, 600 gives 2.0.
                float volumeaddon = 0;
                if (shattererCharge == 0) {
                    volumeaddon = 0.5f;
                }
                else if (shattererCharge == 200) {
                    volumeaddon = 1f;
                }
                else if (shattererCharge == 400) {
                    volumeaddon = 1.5f;
                }
                else if (shattererCharge == 600) {
                    volumeaddon = 2f;
                }
                // Smashes the target down, otherwise pushes it along the look direction
                if (AmariteShattererItem.shouldSmash(spe)) {
                    target.method_18799(new class_243(0, -2.5, 0));
                    target.field_6037 = true;
                } else {
                    // Worked push at 400 charge: push is 2 and strength is 3.25, so velocity grows
                    // by 4.875 times the look vector's x and z, and by 3.25 times its y.
                    float push = this.getShattererPush(attacker, stack);
                    class_243 lookVec = attacker.method_5828(1.0F).method_1029();
                    double strength = 1.25 + push;
                    target.method_5762(lookVec.field_1352 * strength * 1.5, lookVec.field_1351 * strength, lookVec.field_1350 * strength * 1.5);
                    target.field_6037 = true;
                }
                // The slam sound only plays on the server side and while field_6017 is above -1.
                if (spe.field_6017 > -1.0f && !attacker.method_37908().field_9236) {
                    attacker.method_37908().method_8396(null, attacker.method_24515(), AmariteMayhem.AMARITE_HAMMER_SLAM, class_3419.field_15250, volumeaddon, 1f);
                }
                // The charge is spent last because reading the damage resets it to 0; volume and
                // push had to read it first.
                float totalDamage = this.getShattererDamage(attacker, stack);
                if (!target.method_37908().field_9236) {
                    class_3218 serverWorld = (class_3218) target.method_37908();
                    target.method_5643(AmariteMayhemDamageTypes.create(player.method_37908(), AmariteMayhemDamageTypes.SHATTERED, player), totalDamage);
                    serverWorld.method_14199(class_2398.field_11203, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 15, 0, 0.5, 0, 0.25);
                    serverWorld.method_14199(ArsenalParticles.SHOCKWAVE, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0, 0, 0, 0.25);
                }
            }
        } else {
            gainShattererCharge(attacker);
        }
        return false;
    }

    /**
     * The returned result wraps the stack in the given hand of this component's own player, not
     * that of the player argument.
     */
    public class_1271<class_1799> handleShattererEnabled(class_1657 player, class_1268 hand) {
        if (!EnabledShatterer) {
            EnabledShatterer = true;
        }
        else {
            EnabledShatterer = false;
        }
        return class_1271.method_22427(this.player.method_5998(hand));

    }
    /**
     * The client tick runs the same logic as the common tick.
     */
    public void clientTick() {
        tick();
    }
    public void tick() {
        // Sends charge particles to all players while the Shatterer is enabled
        class_1799 stack = player.method_6047();
        // Requires a player who is alive, not dead and not removed, holding the Shatterer as the
        // stack from method_6047.
        boolean isLongsword = player.method_5805() && !player.method_29504() && !player.method_31481() && stack.method_31574(AmariteMayhemItems.AMARITE_SHATTERER);
        if (EnabledShatterer && isLongsword) {

            // Taking field_6012 modulo 4 plays the charge sound every fourth tick.
            if (player.field_6012 % 4 == 0) {
                this.player.method_5783(ModSounds.SOLAR_CHARGE, 0.2f, 2.25f);
            }

            class_1937 world = player.method_37908();
            double baseX = this.player.method_23317();
            double baseY = this.player.method_23318();
            double baseZ = this.player.method_23321();
            int looptimes = 0;

            // One burst per tier plus one: 0 charge gives 1 burst and 600 gives 4.
            if (shattererCharge == 0) {
                looptimes = 1;
            }
            else if (shattererCharge == 200) {
                looptimes = 2;
            }
            else if (shattererCharge == 400) {
                looptimes = 3;
            }
            else if (shattererCharge == 600) {
                looptimes = 4;
            }
            // Each burst sends the same position and charge; at 400 charge, each class_3222 in the
            // world gets 3 × 2 = 6 packets this tick.
            for (int i = 0; i < looptimes; i++) {
                // Spawn particles slightly above the player's feet
                double spawnX = baseX;
                double spawnY = baseY + (0.8);
                double spawnZ = baseZ;

                // This loop variable hides the player field, so inside the loop, player means the
                // packet recipient.
                for (class_1657 player : world.method_18456()) {
                    if (player instanceof class_3222 serverPlayer) {
                        ServerPlayNetworking.send(serverPlayer, ModPackets.AMARITE_PARTICLE,
                                new class_2540(PacketByteBufs.create().writeDouble(spawnX).writeDouble(spawnY).writeDouble(spawnZ).writeFloat(shattererCharge)));
                        ServerPlayNetworking.send(serverPlayer, ModPackets.ACCUMULATE_PARTICLE,
                                new class_2540(PacketByteBufs.create().writeDouble(spawnX).writeDouble(spawnY).writeDouble(spawnZ).writeFloat(shattererCharge)));
                    }
                }
            }
        }
    }

    /**
     * These keys serve saving and also the automatic client sync, since the default sync methods
     * are kept; missing keys read as 0 or false.
     */
    @Override
    public void readFromNbt(@NotNull class_2487 tag) {
        this.EnabledShatterer = tag.method_10577("EnabledShatterer");
        this.shattererCharge = tag.method_10550("shattererCharge");
        this.shattererDuration = tag.method_10550("shattererDuration");
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag) {
        tag.method_10556("EnabledShatterer", this.EnabledShatterer);
        tag.method_10569("shattererCharge", this.shattererCharge);
        tag.method_10569("shattererDuration", this.shattererDuration);
    }

}
