/*
 * This map item's damage value picks both its display name and the maze block state it places. It
 * reads EvvaVia.maze and EvvaVia.setFree, so EvvaVia.preInit must have run first.
 */
package evvavia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class ItemMazeMap extends Item {

	/**
	 * Values 0 to 5 from stack.func_77960_j() each get their own name key, matching the six
	 * recipes and models registered in EvvaVia.
	 */
	public String func_77653_i(ItemStack stack) {
		if (stack.func_77960_j() == 0) return ("" + I18n.func_74838_a("item.ZombieMaze.name")).trim();
		else if (stack.func_77960_j() == 1) return ("" + I18n.func_74838_a("item.SkeletonMaze.name")).trim();
		else if (stack.func_77960_j() == 2) return ("" + I18n.func_74838_a("item.CreeperMaze.name")).trim();
		else if (stack.func_77960_j() == 3) return ("" + I18n.func_74838_a("item.WitherSkeletonMaze.name")).trim();
		else if (stack.func_77960_j() == 4) return ("" + I18n.func_74838_a("item.DragonMaze.name")).trim();
		else if (stack.func_77960_j() == 5) return ("" + I18n.func_74838_a("item.PlayerMaze.name")).trim();

		// Any other damage value falls back to a key built from func_77657_g plus ".name".
		return ("" + I18n.func_74838_a(this.func_77657_g(stack) + ".name")).trim();
	}

	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Use fails on any clicked block not at y 0 unless setFree is on.
		if (pos.func_177956_o() != 0 && !EvvaVia.setFree) return EnumActionResult.FAIL;

		// The target is the block one step out from the clicked face.
		BlockPos p = pos.func_177967_a(facing, 1);

		// Placement happens only where the target's state equals the default state of
		// Blocks.field_150350_a.
		if (worldIn.func_180495_p(p) == Blocks.field_150350_a.func_176223_P()) {
			// The stack's damage value selects the block state. For example, map variant 3 places
			// the state that func_176203_a returns for 3.
			worldIn.func_175656_a(p, EvvaVia.maze.func_176203_a(stack.func_77960_j()));
			// One item is used only when placement succeeds.
			--stack.field_77994_a;
			return EnumActionResult.SUCCESS;
		}
		else return EnumActionResult.FAIL;
	}

}
