/*
 * Clutch tick counter and trail lookup on player objects; CleaverComponent casts its player to
 * this to read and reset clutch ticks.
 */
package net.sysario.amaritemayhem.accessor;

import net.minecraft.class_243;

public interface ClutchPlayerAccessor {
    int stockpile$getClutchTicks();

    void stockpile$setClutchTicks(int ticks);

    boolean stockpile$ClutchUsed(boolean clutchUsed);

    void stockpile$addClutchTicks(int ticks);

    boolean stockpile$hasTrail();

    class_243 stockpile$getTrailPosition(int index, float tickDelta);
}
