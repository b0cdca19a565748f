/*
 * Adds clutch state to every player and exposes it through ClutchPlayerAccessor, so any code
 * holding a player can cast it to read, set or add ticks. The countdown runs once per player tick
 * and stops at zero. The trail methods report no trail and return the player's current position
 * whatever index and tickDelta are passed.
 */
package net.sysario.amaritemayhem.mixin;

import net.sysario.amaritemayhem.accessor.ClutchPlayerAccessor;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps each player's clutch ticks. A clutch start sets 25, and every player tick counts down by one while above 0.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements ClutchPlayerAccessor {
    @Unique
    private int clutchTicks = 0;
    @Unique
    private boolean clutchUsed = false;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void amaritemayhem$tickClutch(CallbackInfo ci) {
        // The guard keeps the value from going below zero. A negative value, which set or add can
        // store, is left unchanged.
        if (this.clutchTicks > 0) {
            this.clutchTicks--;
        }
    }

    @Override
    public int stockpile$getClutchTicks() { return this.clutchTicks; }

    @Override
    public void stockpile$setClutchTicks(int ticks) { this.clutchTicks = ticks; }

    /**
     * Stores the flag and returns the value just stored, so the result always equals the argument.
     */
    @Override
    public boolean stockpile$ClutchUsed(boolean clutchUsed) {
        this.clutchUsed = clutchUsed;
        return this.clutchUsed;
    }

    @Override
    public void stockpile$addClutchTicks(int ticks) { this.clutchTicks += ticks; }

    @Override
    public boolean stockpile$hasTrail() { return false; }

    @Override
    public class_243 stockpile$getTrailPosition(int index, float tickDelta) { return ((class_1297) (Object) this).method_19538(); }
}
