/*
 * Exposes the packet's x, y and z fields as getters so the handler mixin can read the block
 * position that the packet carries.
 */
package org.fentevex.matrixspeaktome.mixins.late.thaumichorizons;

import com.kentington.thaumichorizons.common.lib.networking.PacketFXInfusionDone;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = PacketFXInfusionDone.class, remap = false)
public interface AccessorPacketFXInfusionDone {

    @Accessor("x")
    int matrixspeaktome$getX();

    @Accessor("y")
    int matrixspeaktome$getY();

    @Accessor("z")
    int matrixspeaktome$getZ();
}
