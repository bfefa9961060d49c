// The example: plays the game's part on the stand-in of stubs/ (see README). It loads the mod, makes the
// changes asked for on its config screen, crafts a maze map, uses it, builds the maze and breaks the treasure marker.
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import evvavia.EvvaVia;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class PlayMaze {
	public static void main(String[] args) throws Exception {
		// Fewer than two arguments prints the usage and stops before the mod is loaded.
		if (args.length < 2) {
			System.out.println("usage: <head 0-5> <north|south|east|west> [y=<n>] [<option>=<value> ...]");
			return;
		}
		// From the third argument on, each y=<n> sets the ground level (the last one wins) and
		// every other argument is kept as an option change; e.g. "2 north y=4 Top=false" gives
		// head 2, facing NORTH, ground y 4 and one change.
		int y = 0;
		List<String> changes = new ArrayList<>();
		for (int i = 2; i < args.length; i++) {
			// A y value that is not an integer throws NumberFormatException and ends the run.
			if (args[i].startsWith("y=")) y = Integer.parseInt(args[i].substring(2));
			else changes.add(args[i]);
		}
		// Any EnumFacing name is accepted whatever its case, so up and down pass too; an unknown
		// name throws IllegalArgumentException.
		EnumFacing facing = EnumFacing.valueOf(args[1].toUpperCase());

		EvvaVia mod = new EvvaVia();
		// preInit gets a client-side event with run/config, under the working directory, as the
		// config folder; init follows it.
		mod.preInit(new FMLPreInitializationEvent(EvvaVia.class, new File("run/config"), Side.CLIENT));
		mod.init(new FMLInitializationEvent());
		// Printed here and again after done(), so the effect of the changes shows.
		printSettings();
		if (!changes.isEmpty()) {
			// The screen is reached as the Mods list would reach it: the factory class named by
			// guiFactory in @Mod, then its screen class built with a parent GuiScreen.
			IModGuiFactory factory = (IModGuiFactory) Class.forName(EvvaVia.class.getAnnotation(Mod.class).guiFactory()).newInstance();
			factory.initialize(new Minecraft());
			GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
			for (String change : changes) {
				// The option name is the text before the first '=' and the value the text after
				// it; e.g. "Wall Height=7" sets Wall Height to 7, and the space needs quoting on
				// the command line.
				String name = change.substring(0, Math.max(0, change.indexOf('=')));
				IConfigElement element = screen.configElements.stream().filter(e -> e.getName().equals(name)).findFirst().orElse(null);
				// An unknown name is printed and the run stops before done() is called.
				if (element == null) {
					System.out.println("no option on the config screen: " + change);
					return;
				}
				element.set(change.substring(name.length() + 1));
			}
			// done() applies the values set on the elements to EvvaVia's settings.
			screen.done();
			printSettings();
		}

		// GameRegistry.craft gives null when the two stacks make nothing; the skull's damage picks
		// the head, e.g. head 2 makes map variant 0 and head 0 makes variant 1, as MazeTest
		// checks.
		ItemStack map = GameRegistry.craft(new ItemStack(Items.field_151148_bJ), new ItemStack(Items.field_151144_bL, 1, Integer.parseInt(args[0])));
		if (map == null) {
			System.out.println("crafted: nothing");
			return;
		}
		// Prints the map's display name, e.g. Zombie Maze Map for variant 0.
		System.out.println("crafted: " + map.getItem().func_77653_i(map));

		World world = new World(false);
		BlockPos ground = new BlockPos(0, y, 0);
		// Bedrock under the click spot; MazeTest shows that with the default settings a use at y 5
		// is refused unless Set Free is on.
		world.func_175656_a(ground, Blocks.field_150357_h.func_176223_P());
		EntityPlayer player = new EntityPlayer(facing);
		// Clicks the top face of the ground block, so a successful use puts the generator one
		// block up and takes the map from the stack.
		EnumActionResult used = map.getItem().func_180614_a(map, player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		System.out.println("map used on the block at " + ground + ": " + used + ", maps left in the stack: " + map.field_77994_a);
		// A refused use places nothing, so there is no maze to build.
		if (used == EnumActionResult.FAIL) return;

		BlockPos generator = new BlockPos(0, y + 1, 0);
		IBlockState state = world.func_180495_p(generator);
		// Right-clicks the generator with an empty hand; the maze is built on its level, away from
		// the direction the player faces.
		state.getBlock().func_180639_a(world, generator, state, player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		printMaze(world, y + 1, facing);
	}

	private static void printSettings() {
		System.out.println("settings: Top=" + EvvaVia.setTop + " Bottom=" + EvvaVia.setBottom + " Set Free=" + EvvaVia.setFree + " Wall Height=" + EvvaVia.wallHeight);
	}

	/**
	 * Scans twice: first for the bounding box of every block at the level, then row by row from
	 * minZ (north) to maxZ and west to east, one character per cell.
	 */
	private static void printMaze(World world, int level, EnumFacing facing) throws Exception {
		int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;
		for (BlockPos p : world.positions()) {
			if (p.func_177956_o() != level) continue;
			minX = Math.min(minX, p.func_177958_n());
			maxX = Math.max(maxX, p.func_177958_n());
			minZ = Math.min(minZ, p.func_177952_p());
			maxZ = Math.max(maxZ, p.func_177952_p());
		}
		// With no block at the level the bounds keep their start values, so min stays above max.
		if (minX > maxX) {
			System.out.println("nothing built at level " + level);
			return;
		}
		Map<Character, Integer> counts = new TreeMap<>();
		Map<String, Integer> mobs = new TreeMap<>();
		List<String> chest = new ArrayList<>();
		BlockPos marker = null;
		StringBuilder rows = new StringBuilder();
		for (int z = minZ; z <= maxZ; z++) {
			for (int x = minX; x <= maxX; x++) {
				BlockPos p = new BlockPos(x, level, z);
				TileEntity above = world.func_175625_s(new BlockPos(x, level + 1, z));
				TileEntity here = world.func_175625_s(p);
				Block block = world.func_180495_p(p).getBlock();
				// Anything but bedrock, air included, counts as path; a spawner here or a chest
				// one block up replaces the character, and the chest is checked last.
				char c = block == Blocks.field_150357_h ? '#' : '.';
				if (here instanceof TileEntityMobSpawner) {
					c = 'S';
					// A spawner with no mob set is counted under "none set".
					String mob = ((TileEntityMobSpawner) here).func_145881_a().entityName;
					mobs.merge(mob == null ? "none set" : mob, 1, Integer::sum);
				}
				if (above instanceof TileEntityChest) {
					c = 'C';
					for (ItemStack stack : ((TileEntityChest) above).slots) {
						if (stack != null) chest.add(name(stack) + " x" + stack.field_77994_a);
					}
				}
				// Keeps the last maze block met in scan order.
				if (block == EvvaVia.maze) marker = p;
				counts.merge(c, 1, Integer::sum);
				rows.append(c);
			}
			rows.append('\n');
		}
		System.out.println("the player faces " + facing + "; the maze at level " + level + ", x " + minX + ".." + maxX + ", z " + minZ + ".." + maxZ
				+ " (north up; # wall, . path, S spawner, C chest): " + counts);
		// The grid is printed only up to 121 columns wide.
		if (maxX - minX < 121) System.out.print(rows);
		System.out.println("spawners: " + mobs);
		System.out.println("chest (" + chest.size() + " stacks): " + chest);
		if (marker == null) {
			System.out.println("no treasure marker");
			return;
		}
		IBlockState state = world.func_180495_p(marker);
		System.out.println("treasure marker at " + marker + ", meta " + EvvaVia.maze.func_176201_c(state) + "; broken:");
		// The entities that exist before the break are skipped through subList, so only the ones
		// the break spawns are listed.
		int spawned = world.entities.size();
		// Replacing the marker with air is what breaks it; MazeTest shows this gives one XP orb
		// and clears the block Wall Height above, e.g. meta 7 gives 1500 XP.
		world.func_175656_a(marker, Blocks.field_150350_a.func_176223_P());
		for (Entity entity : world.entities.subList(spawned, world.entities.size())) {
			if (entity instanceof EntityXPOrb) System.out.println("  XP orb of " + ((EntityXPOrb) entity).xp);
		}
		if (world.entities.size() == spawned) System.out.println("  no XP orb");
		// With Wall Height 3 and the marker at y 1 this is y 4, the level where the ceiling goes.
		BlockPos top = new BlockPos(marker.func_177958_n(), marker.func_177956_o() + EvvaVia.wallHeight, marker.func_177952_p());
		System.out.println("  the block " + EvvaVia.wallHeight + " above, at " + top + ", is air: " + (world.func_180495_p(top).getBlock() == Blocks.field_150350_a));
	}

	/** The field that holds the stack's item or block. */
	private static String name(ItemStack stack) throws IllegalAccessException {
		// Searches the public static fields of Items, then Blocks, for the very same object, using
		// an ItemBlock's block instead of the item; the first match wins and no match gives "?".
		Object thing = stack.getItem() instanceof ItemBlock ? ((ItemBlock) stack.getItem()).getBlock() : stack.getItem();
		for (Class<?> holder : new Class<?>[] {Items.class, Blocks.class}) {
			for (Field field : holder.getFields()) {
				if (field.get(null) == thing) return holder.getSimpleName() + "." + field.getName();
			}
		}
		return "?";
	}
}
