// Stand-in for Thaumcraft's infusion pedestal.
package thaumcraft.common.tiles;

import net.minecraft.tileentity.TileEntity;

public class TilePedestal extends TileEntity {

    /**
     * Empty here and always false; Thaumcraft's pedestal reacts to its own event ids in this
     * method.
     */
    public boolean receiveClientEvent(int eventId, int eventParameter) {
        return false;
    }
}
