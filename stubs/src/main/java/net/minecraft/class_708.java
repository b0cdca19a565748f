// Stand-in for Minecraft 1.20.1: AnimatedParticle (fades out over its second half, turning to its target colour).
package net.minecraft;

/**
 * The game's AnimatedParticle also overrides getBrightness to return full light 15728880 and has
 * setColor; this stub has neither.
 */
public class class_708 extends class_4003 {
    protected final class_4002 field_17866;
    private boolean changesColor;
    private float targetRed, targetGreen, targetBlue;

    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        super(world, x, y, z);
        this.field_28786 = 0.91F;
        this.field_3844 = upwardsAcceleration;
        this.field_17866 = spriteProvider;
    }

    public void method_3092(int rgb) {
        targetRed = (rgb >> 16 & 255) / 255.0F; targetGreen = (rgb >> 8 & 255) / 255.0F; targetBlue = (rgb & 255) / 255.0F;
        changesColor = true;
    }

    @Override public class_3999 method_18122() { return class_3999.field_17829; }

    @Override
    public void method_3070() {
        super.method_3070();
        method_18142(field_17866);
        if (field_3866 > field_3847 / 2) {
            field_3841 = 1.0F - (float) (field_3866 - field_3847 / 2) / field_3847;
            if (changesColor) {
                field_3861 += (targetRed - field_3861) * 0.2F; field_3842 += (targetGreen - field_3842) * 0.2F; field_3859 += (targetBlue - field_3859) * 0.2F;
            }
        }
    }
}
