// Stand-in for Minecraft 1.10.2's EntityXPOrb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	public final int xp;

	/**
	 * The world and position are ignored, unlike Minecraft.
	 */
	public EntityXPOrb(World world, double x, double y, double z, int xp) {
		this.xp = xp;
	}
}
