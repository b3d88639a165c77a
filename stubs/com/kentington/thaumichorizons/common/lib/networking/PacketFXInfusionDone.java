// Stand-in for Thaumic Horizons' vat infusion packet.
package com.kentington.thaumichorizons.common.lib.networking;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketFXInfusionDone implements IMessage {

    private int x;
    private int y;
    private int z;

    public PacketFXInfusionDone(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Empty in this stub and returning null, so any sound a vat command makes comes from code the
     * Mixin transformer adds here.
     */
    public IMessage onMessage(PacketFXInfusionDone message, MessageContext context) {
        return null;
    }
}
