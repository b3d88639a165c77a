/*
 * Hooks the start of TilePedestal's client event handler under either of two method names. When
 * event id 12 arrives and the infusion option is on, it plays the completion sound at the centre
 * of the block two above the pedestal.
 */
package org.fentevex.matrixspeaktome.mixins.late.thaumcraft;

import org.fentevex.matrixspeaktome.Config;
import org.fentevex.matrixspeaktome.util.MatrixSoundHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import thaumcraft.common.tiles.TilePedestal;

@Mixin(value = TilePedestal.class, remap = false)
public class MixinTilePedestal {

    @Inject(
        method = { "receiveClientEvent", "func_145842_c" },
        at = @At("HEAD"),
        remap = false,
        require = 1)
    private void matrixspeaktome$playCompletionSound(int eventId, int eventParameter,
        CallbackInfoReturnable<Boolean> cir) {
        // Other event ids pass straight through; the injection never cancels, so the original
        // handler always runs afterwards.
        if (eventId != 12 || !Config.enableInfusionMatrix) {
            return;
        }

        // The cast goes through Object because this class only becomes TilePedestal at runtime.
        TilePedestal pedestal = (TilePedestal) (Object) this;
        MatrixSoundHelper.playCompletionSound(
            pedestal.getWorldObj(),
            pedestal.xCoord + 0.5D,
            pedestal.yCoord + 2.5D,
            pedestal.zCoord + 0.5D);
    }
}
