/*
 * Tells MixinSquared to drop exactly one mixin from another mod, Amarite's client
 * MinecraftClientMixin, and lets every other mixin apply.
 */
package net.sysario.amaritemayhem;

import com.bawnorton.mixinsquared.api.MixinCanceller;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AmariteMayhemMixinCanceller implements MixinCanceller {
    @Override
    public boolean shouldCancel(List<String> list, @NotNull String mixinClassName) {
        //Cancels Amarite's client MinecraftClient mixin
        if (mixinClassName.equals("xyz.amymialee.amarite.mixin.client.MinecraftClientMixin"))
            return true;
        return false;
    }
}
