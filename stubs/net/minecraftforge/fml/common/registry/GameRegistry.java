// Stand-in for Forge 1.10.2's GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	public static final Map<ResourceLocation, Block> BLOCKS = new HashMap<>();
	public static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
	/** The item of each block. */
	public static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();
	private static final List<ItemStack[]> RECIPES = new ArrayList<>();

	public static <K> K register(K object, ResourceLocation name) {
		if (object instanceof Block) BLOCKS.put(name, (Block) object);
		else ITEMS.put(name, (Item) object);
		if (object instanceof ItemBlock) BLOCK_ITEMS.put(((ItemBlock) object).getBlock(), (Item) object);
		return object;
	}

	public static void addShapelessRecipe(ItemStack output, Object... inputs) {
		ItemStack[] recipe = new ItemStack[inputs.length + 1];
		recipe[0] = output;
		// Only ItemStack inputs work here, because an Item or Block fails the cast, while Forge
		// accepts both.
		for (int i = 0; i < inputs.length; i++) recipe[i + 1] = (ItemStack) inputs[i];
		RECIPES.add(recipe);
	}

	/** The crafting grid: the output of the recipe whose inputs are the stacks put in, in any order; null for none. */
	public static ItemStack craft(ItemStack... grid) {
		for (ItemStack[] recipe : RECIPES) {
			List<ItemStack> left = new ArrayList<>(Arrays.asList(grid));
			left.removeIf(Objects::isNull);
			boolean match = left.size() == recipe.length - 1;
			for (int i = 1; match && i < recipe.length; i++) {
				match = false;
				for (Iterator<ItemStack> it = left.iterator(); it.hasNext() && !match; ) {
					ItemStack stack = it.next();
					// Damage must match exactly, while Minecraft also treats its wildcard damage
					// as matching any.
					if (stack.getItem() == recipe[i].getItem() && stack.func_77960_j() == recipe[i].func_77960_j()) {
						it.remove();
						match = true;
					}
				}
			}
			if (match) return new ItemStack(recipe[0].getItem(), recipe[0].field_77994_a, recipe[0].func_77960_j());
		}
		return null;
	}
}
