/*
 * Adds a sound to ThaumicHorizons' infusion-done packet handler. After onMessage finishes its own
 * work, the injected method reads the packet's coordinates through the accessor and plays the
 * completion sound in the client's current world, but only when the vat option is on.
 */
package org.fentevex.matrixspeaktome.mixins.late.thaumichorizons;

import com.kentington.thaumichorizons.common.lib.networking.PacketFXInfusionDone;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import org.fentevex.matrixspeaktome.Config;
import org.fentevex.matrixspeaktome.util.MatrixSoundHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PacketFXInfusionDone.class, remap = false)
public class MixinPacketFXInfusionDone {

    @Inject(
        method = "onMessage(Lcom/kentington/thaumichorizons/common/lib/networking/PacketFXInfusionDone;Lcpw/mods/fml/common/network/simpleimpl/MessageContext;)Lcpw/mods/fml/common/network/simpleimpl/IMessage;",
        at = @At("TAIL"),
        require = 1)
    private void matrixspeaktome$playCompletionSound(PacketFXInfusionDone message, MessageContext context,
        CallbackInfoReturnable<IMessage> cir) {
        if (!Config.enableVatMatrix) {
            return;
        }

        // The packet carries no world, so the client's current world is used; if it is null,
        // playCompletionSound returns without playing.
        World world = Minecraft.getMinecraft().theWorld;
        // The cast through Object works because the accessor interface is applied to the packet
        // class at runtime.
        AccessorPacketFXInfusionDone packet = (AccessorPacketFXInfusionDone) (Object) message;

        MatrixSoundHelper.playCompletionSound(
            world,
            packet.matrixspeaktome$getX() + 0.5D,
            packet.matrixspeaktome$getY() + 2.5D,
            packet.matrixspeaktome$getZ() + 0.5D);
    }
}
