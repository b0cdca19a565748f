/*
 * Client-side particle that starts with the velocity it is spawned with and gets a fixed integer
 * passed to method_3092. It scales field_17867 by 0.75 and sets field_3847 to 60 plus a random
 * draw from method_43048(12). Its movement replaces the superclass version with a direct shift of
 * its box. The nested Factory gives every particle it creates the sprite provider the factory was
 * built with.
 */
package net.sysario.amaritemayhem.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_708;

@Environment(EnvType.CLIENT)
public class ScorchedParticle extends class_708 {
    ScorchedParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, spriteProvider, 0.0125F);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_17867 *= 0.75F;
        this.field_3847 = 60 + this.field_3840.method_43048(12);
        this.method_3092(15916745);
        this.method_18142(spriteProvider);
    }

    /**
     * Moves the box from method_3064 by the whole delta through method_989, stores it with
     * method_3067, then calls method_3072 so the particle follows the new box; the superclass
     * movement is not called.
     */
    public void method_3069(double dx, double dy, double dz) {
        this.method_3067(this.method_3064().method_989(dx, dy, dz));
        this.method_3072();
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new ScorchedParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
