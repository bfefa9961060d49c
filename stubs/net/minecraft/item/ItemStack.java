// Stand-in for Minecraft 1.10.2's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int damage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		// An unregistered block gets a new ItemBlock here, while Minecraft's lookup finds no item
		// for it.
		this(GameRegistry.BLOCK_ITEMS.computeIfAbsent(block, ItemBlock::new), count);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.field_77994_a = count;
		this.damage = damage;
	}

	public Item getItem() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public int func_77976_d() {
		return item.maxStackSize;
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}
}
