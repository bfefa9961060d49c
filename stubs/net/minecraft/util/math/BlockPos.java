// Stand-in for Minecraft 1.10.2's BlockPos.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	/** n steps toward facing. */
	public BlockPos func_177967_a(EnumFacing facing, int n) {
		// Always makes a new position, even for an n of 0, where Minecraft returns this one.
		return new BlockPos(x + facing.x * n, y + facing.y * n, z + facing.z * n);
	}

	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	public int hashCode() {
		return (x * 31 + y) * 1000003 + z;
	}

	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
