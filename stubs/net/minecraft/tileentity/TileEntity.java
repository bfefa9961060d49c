// Stand-in for Minecraft 1.10.2's TileEntity.
package net.minecraft.tileentity;

public class TileEntity {
}
