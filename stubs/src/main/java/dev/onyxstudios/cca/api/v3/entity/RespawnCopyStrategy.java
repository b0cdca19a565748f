// Stand-in for Cardinal Components API v3: what a player's component keeps across respawn.
package dev.onyxstudios.cca.api.v3.entity;

public enum RespawnCopyStrategy {
    ALWAYS_COPY, CHARACTER, INVENTORY, LOSSLESS_ONLY, NEVER_COPY
}
