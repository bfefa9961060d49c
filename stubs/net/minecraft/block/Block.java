// Stand-in for Minecraft 1.10.2's Block.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private final BlockStateContainer states;

	/**
	 * The material argument is ignored here; Minecraft's Block keeps it.
	 */
	public Block(Material material) {
		states = func_180661_e();
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public final IBlockState func_176223_P() {
		return states.getValidStates().get(0);
	}

	/**
	 * Hardness here, and resistance, light and name in the next three setters, are ignored;
	 * Minecraft's Block stores them.
	 */
	public Block func_149711_c(float hardness) {
		return this;
	}

	public Block func_149752_b(float resistance) {
		return this;
	}

	public Block func_149715_a(float light) {
		return this;
	}

	public Block func_149663_c(String name) {
		return this;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	/** Right-click on the block. */
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** Called by a server world after the block was set. */
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
	}

	/** Called by a server world before the block is replaced. */
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
	}
}
