// Stand-in for Minecraft 1.10.2's TileEntityChest.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity {
	public final ItemStack[] slots = new ItemStack[27];

	public void func_70299_a(int index, ItemStack stack) {
		// The stack is not trimmed to the slot limit, unlike Minecraft.
		slots[index] = stack;
	}
}
