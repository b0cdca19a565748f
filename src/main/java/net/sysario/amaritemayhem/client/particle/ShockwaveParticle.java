/*
 * Particle drawn as a camera-facing quad that never uses velocity and whose half-size grows in
 * proportion to field_3866 over field_3847, up to field_17867. The alpha it renders with falls
 * from 0.5 toward 0 as field_3866 advances. method_3074 builds its own four corners each frame: it
 * offsets them by the camera position, rotates them by the camera rotation and scales them by
 * method_18132. It then writes them through vertex() with a constant light of 240. The Factory
 * forwards the spawn's x velocity as the radius argument and drops the y and z velocities.
 */
package net.sysario.amaritemayhem.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_691;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ShockwaveParticle extends class_691 {
    public ShockwaveParticle(class_638 world, double x, double y, double z, double radius, class_4002 spriteProvider) {
        super(world, x, y, z, radius, spriteProvider);
        // field_3847 is the divisor in method_18132 and field_17867 its upper bound, so with both
        // at 8 the quad's half-size reaches 8 once field_3866 plus tickDelta reaches 8.
        this.field_3847 = 8;
        this.field_17867 = 8;
        this.field_3844 = 0;

        // All three velocity fields are zeroed after the superclass constructor runs, so whatever
        // it set from the radius argument is discarded.
        this.field_3852 = 0;
        this.field_3869 = 0;
        this.field_3850 = 0;
        // The three color fields at 1 and field_3841 at 0.5 are the values vertex() writes for
        // every corner; field_3841 is recomputed in every method_3074 call.
        this.field_3861 = 1;
        this.field_3842 = 1;
        this.field_3859 = 1;
        this.field_3841 = 0.5F;
        this.method_18142(spriteProvider);
    }

    public float method_18132(float tickDelta) {
        // Passing the sum through method_15363 with bounds 0 and 1 caps the size at field_17867.
        // For example, field_3866 4 and tickDelta 0 with field_3847 8 give f 0.5 and a half-size
        // of 4.
        float f = ((float) this.field_3866 + tickDelta) / (float) this.field_3847;
        return this.field_17867 * class_3532.method_15363(f, 0.0F, 1.0F);
    }

    @Override
    public void method_3070() {
        super.method_3070();
    }

    /**
     * Corners are built relative to the camera, using positions interpolated between the previous
     * and current coordinates by tickDelta. The vertex consumer therefore receives camera-relative
     * coordinates.
     */
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        class_243 vec3d = camera.method_19326();
        float f = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - vec3d.method_10216());
        float g = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - vec3d.method_10214());
        float h = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - vec3d.method_10215());
        Quaternionf quaternionf = camera.method_23767();
        // A fresh array is needed each call because the loop below rotates, scales and translates
        // these vectors in place.
        Vector3f[] vector3fs = new Vector3f[]{new Vector3f(-1.0F, -1.0F, 0.0F), new Vector3f(-1.0F, 1.0F, 0.0F), new Vector3f(1.0F, 1.0F, 0.0F), new Vector3f(1.0F, -1.0F, 0.0F)};

        float s = method_18132(tickDelta);

        for (int i = 0; i < 4; ++i) {
            Vector3f vector3f = vector3fs[i];
            vector3f.rotate(quaternionf);
            vector3f.mul(s);
            vector3f.add(f, g, h);
        }

        int j = this.method_3068(tickDelta);
        // Alpha is interpolated by method_16436 from 0.5 toward 0.0 by field_3866 divided by
        // method_3082(). If method_3082() is 8 and field_3866 is 4, it gives 0.25.
        this.field_3841 = (float) class_3532.method_16436((float) this.field_3866 / this.method_3082(), 0.5, 0.0);
        // Corner (-1,-1) gets the method_18134/method_18136 texture pair and (1,1) gets
        // method_18133/method_18135, so the sprite maps once across the quad.
        this.vertex(vertexConsumer, vector3fs[0], this.method_18134(), this.method_18136(), j);
        this.vertex(vertexConsumer, vector3fs[1], this.method_18134(), this.method_18135(), j);
        this.vertex(vertexConsumer, vector3fs[2], this.method_18133(), this.method_18135(), j);
        this.vertex(vertexConsumer, vector3fs[3], this.method_18133(), this.method_18136(), j);
    }

    /**
     * Writes one corner with the particle's current color and alpha; the caller must emit four in
     * order to complete the quad.
     */
    private void vertex(class_4588 vertexConsumer, Vector3f pos, float u, float v, int light) {
        vertexConsumer.method_22912(pos.x(), pos.y(), pos.z())
                      .method_22913(u, v)
                      .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                      .method_22916(light).method_1344();
    }

    public int method_3068(float tint) {
        // Light is 240 whatever tickDelta is.
        return 240;
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // velocityX becomes the radius argument of the constructor.
            return new ShockwaveParticle(clientWorld, x, y, z, velocityX, this.spriteProvider);
        }
    }
}
