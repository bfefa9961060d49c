// Stand-in for Minecraft 1.10.2's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class EntityPlayer extends Entity {
	private final EnumFacing facing;

	public EntityPlayer(EnumFacing facing) {
		this.facing = facing;
	}

	/** The way the player faces: north, south, east or west. */
	public EnumFacing func_174811_aO() {
		return facing;
	}
}
