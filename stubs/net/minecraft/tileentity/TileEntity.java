// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity {

    /**
     * Public here so Main can set it; in Minecraft this field is protected.
     */
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;

    public World getWorldObj() {
        return worldObj;
    }
}
