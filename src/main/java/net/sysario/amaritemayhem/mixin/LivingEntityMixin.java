/*
 * Runs at the start of the living entity's totem check. A damage source in one tag is never saved,
 * and for any other source a matching item held in either hand is used up to keep the entity
 * alive. When no hand holds it, no return value is set and the original check continues. A rescued
 * player also has their budding component counters reset.
 */
package net.sysario.amaritemayhem.mixin;

import io.github.fabricators_of_create.porting_lib.entity.mixin.common.EntityAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.amymialee.amarite.cca.BuddingComponent;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements EntityAccessor
{
    @Shadow
    public abstract boolean method_6012();

    @Shadow
    protected abstract void method_6033(float health);

    @Shadow
    protected abstract boolean method_6092(class_1293 effect);

    @Shadow
    protected abstract class_1799 method_5998(class_1268 hand);

    @Inject(method = "tryUseTotem", at = @At("HEAD"), cancellable = true)
    private void tryUseTotemInject(class_1282 source, CallbackInfoReturnable<Boolean> cir)
    {
        // A source in this tag returns false at once, skipping the hand scan and the original
        // method.
        if (source.method_48789(class_8103.field_42242))
        {
            cir.setReturnValue(false);
        }
        else
        {
            class_1799 itemStack = null;

            // Hands are scanned in enum order and the first match wins, so only one item is used
            // even if both hands hold one.
            for (class_1268 hand : class_1268.values())
            {
                class_1799 itemStack2 = this.method_5998(hand);
                if (itemStack2.method_31574(class_1802.field_8288))
                {
                    // The copy is taken before the stack shrinks by one, because the held stack
                    // may end up empty; the copy is what the criterion receives.
                    itemStack = itemStack2.method_7972();
                    itemStack2.method_7934(1);
                    break;
                }
            }

            if (itemStack != null)
            {
                // The casts go through Object because the mixin class is not declared as the
                // target type; at run time this is the entity itself.
                if ((Object) this instanceof class_3222)
                {
                    class_3222 serverPlayerEntity = (class_3222) (Object) this;
                    serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(class_1802.field_8288));
                    class_174.field_1204.method_9165(serverPlayerEntity, itemStack);
                }

                if ((Object) this instanceof class_1657)
                {
                    class_1657 playerEntity = (class_1657) (Object) this;
                    BuddingComponent component = BuddingComponent.get(playerEntity);
                    component.setBuddedTicks(0);
                    component.setSparkedTicks(0);
                }

                // Health is set to 1 and three effects are applied: 900 ticks at amplifier 1, 100
                // at 1 and 800 at 0. Status byte 35 is then sent through the entity's world, and
                // true cancels the original method.
                this.method_6033(1.0F);
                this.method_6012();
                this.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                this.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                this.method_6092(new class_1293(class_1294.field_5918, 800, 0));
                ((class_1297) (Object) this).method_37908().method_8421((class_1309) (Object) this, (byte) 35);
                cir.setReturnValue(true);
            }
        }
    }
}
