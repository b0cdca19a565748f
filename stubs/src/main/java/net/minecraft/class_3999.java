// Stand-in for Minecraft 1.20.1: ParticleTextureSheet.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17828 = () -> "PARTICLE_SHEET_OPAQUE";
    class_3999 field_17829 = () -> "PARTICLE_SHEET_TRANSLUCENT";
    class_3999 field_17827 = () -> "PARTICLE_SHEET_LIT";

    /**
     * Only a name in this stub; the game's sheets also begin and draw their buffers.
     */
    String name();
}
