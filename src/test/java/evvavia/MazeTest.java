/*
 * Exercises the maze block and map in server-side worlds: crafting a map from a head, placing a
 * generator with it, the layout generated for each variant, building a maze from a layout by
 * right-click, chest loot, spawner mobs and breaking treasure markers. The layouts live in the
 * mazeMap0 to mazeMap5 fields of the one BlockMaze instance that the class-wide load sets up, and
 * several tests overwrite those fields to build a chosen layout. defaults resets the four static
 * config fields before each test, because tests change them and they outlive a test.
 */
package evvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Craft, use, generate, build, loot and break (J2, J4 to J8), on variants 0 to 3; variant 4 is only generated. */
public class MazeTest {
	/**
	 * One folder for the whole class, since the mod is loaded only once, in load.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static final Block AIR = Blocks.field_150350_a;
	private static final Block BEDROCK = Blocks.field_150357_h;
	private static BlockMaze maze;
	/**
	 * The generator's spot; build and cell work relative to it.
	 */
	private final BlockPos pos = new BlockPos(0, 1, 0);

	@BeforeClass
	public static void load() {
		LoadTest.load(tmp.getRoot(), Side.SERVER);
		maze = (BlockMaze) EvvaVia.maze;
	}

	@Before
	public void defaults() {
		EvvaVia.setTop = true;
		EvvaVia.setBottom = false;
		EvvaVia.setFree = false;
		EvvaVia.wallHeight = 3;
	}

	private static EnumActionResult use(ItemStack map, World world, BlockPos on, EnumFacing face) {
		// The player always faces north here and every hit coordinate is 0.5.
		return map.getItem().func_180614_a(map, new EntityPlayer(EnumFacing.NORTH), world, on, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
	}

	private static void rightClick(World world, BlockPos at, IBlockState state, EnumFacing facing) {
		maze.func_180639_a(world, at, state, new EntityPlayer(facing), EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	/** Places the generator of the variant and builds its maze for a player facing that way; gives the layout's size. */
	private int build(World world, int variant, EnumFacing facing) {
		// Setting the generator block in a server world generates the variant's layout, so the
		// size is read only after this line and before the right-click builds the maze.
		world.func_175656_a(pos, maze.func_176203_a(variant));
		int size = layouts()[variant].length;
		rightClick(world, pos, world.func_180495_p(pos), facing);
		return size;
	}

	/**
	 * Reads the fields on each call, because placing a generator replaces them.
	 */
	private static int[][][] layouts() {
		return new int[][][] {maze.mazeMap0, maze.mazeMap1, maze.mazeMap2, maze.mazeMap3, maze.mazeMap4};
	}

	/** The position at depth a away from the player and b to the right of the generator, dy above its level. */
	private BlockPos cell(EnumFacing facing, int a, int b, int dy) {
		// Turns the facing clockwise; e.g. facing NORTH with a 2, b 3 and dy 0 gives (3, 1, -2).
		EnumFacing right = facing == EnumFacing.NORTH ? EnumFacing.EAST : facing == EnumFacing.EAST ? EnumFacing.SOUTH : facing == EnumFacing.SOUTH ? EnumFacing.WEST : EnumFacing.NORTH;
		return pos.func_177967_a(facing, a).func_177967_a(right, b).func_177967_a(EnumFacing.UP, dy);
	}

	private static List<BlockPos> find(World world, Block block) {
		List<BlockPos> found = new ArrayList<>();
		for (BlockPos p : world.positions()) {
			if (world.func_180495_p(p).getBlock() == block) found.add(p);
		}
		return found;
	}

	@Test
	public void eachHeadWithAnEmptyMapCraftsItsMapVariant() {
		// The index is the variant: head 2 makes variant 0, head 0 variant 1, head 4 variant 2,
		// and so on.
		int[] heads = {2, 0, 4, 1, 5, 3};
		for (int variant = 0; variant < 6; variant++) {
			ItemStack map = GameRegistry.craft(new ItemStack(Items.field_151144_bL, 1, heads[variant]), new ItemStack(Items.field_151148_bJ));
			assertSame(EvvaVia.mazeMap, map.getItem());
			assertEquals(variant, map.func_77960_j());
		}
	}

	@Test
	public void aMapUsedOnTheGroundPlacesItsGeneratorOnTheClickedFace() {
		World world = new World(false);
		ItemStack map = new ItemStack(EvvaVia.mazeMap, 1, 2);
		assertEquals(EnumActionResult.SUCCESS, use(map, world, new BlockPos(0, 0, 0), EnumFacing.EAST));
		// The EAST face of (0,0,0) puts the generator at (1,0,0), and the stack drops to 0.
		assertSame(maze.func_176203_a(2), world.func_180495_p(new BlockPos(1, 0, 0)));
		assertEquals(0, map.field_77994_a);
	}

	@Test
	public void useIsRefusedOffTheGroundUnlessSetFreeAndWhereTheSpotIsNotAir() {
		World world = new World(false);
		ItemStack map = new ItemStack(EvvaVia.mazeMap, 1, 0);
		// (0,5,0) is off the ground with Set Free off, and (0,1,0) is taken by bedrock, so both
		// uses fail; the map stays and the bedrock is still the only block.
		assertEquals(EnumActionResult.FAIL, use(map, world, new BlockPos(0, 5, 0), EnumFacing.UP));
		world.func_175656_a(new BlockPos(0, 1, 0), BEDROCK.func_176223_P());
		assertEquals(EnumActionResult.FAIL, use(map, world, new BlockPos(0, 0, 0), EnumFacing.UP));
		assertEquals(1, map.field_77994_a);
		assertEquals(Arrays.asList(new BlockPos(0, 1, 0)), new ArrayList<>(world.positions()));

		EvvaVia.setFree = true;
		assertEquals(EnumActionResult.SUCCESS, use(map, world, new BlockPos(0, 5, 0), EnumFacing.UP));
		assertSame(maze.func_176203_a(0), world.func_180495_p(new BlockPos(0, 6, 0)));
	}

	@Test
	public void placingAGeneratorMakesALayoutInItsVariantsSizeRange() {
		// Inclusive size bounds per variant; every size must also be odd, e.g. variant 2 gives 41
		// to 71.
		int[][] range = {{7, 17}, {21, 41}, {41, 71}, {81, 121}, {1001, 1051}};
		World world = new World(false);
		for (int variant = 0; variant < 5; variant++) {
			// Each generator goes to its own x, so each placement generates its variant's layout.
			world.func_175656_a(new BlockPos(variant, 1, 0), maze.func_176203_a(variant));
		}
		for (int variant = 0; variant < 5; variant++) {
			int[][] layout = layouts()[variant];
			int n = layout.length;
			assertTrue(n + " in " + Arrays.toString(range[variant]), n >= range[variant][0] && n <= range[variant][1] && n % 2 == 1);
			for (int i = 0; i < n; i++) {
				assertEquals(n, layout[i].length);
				// Every border cell of the layout is a wall (value 1).
				assertTrue(layout[0][i] == 1 && layout[n - 1][i] == 1 && layout[i][0] == 1 && layout[i][n - 1] == 1);
			}
		}
	}

	@Test
	public void everyOpenCellOfALayoutIsReachable() {
		World world = new World(false);
		// Twenty rounds; removing the generator at the end of each round lets the next placement
		// generate a new mazeMap3.
		for (int round = 0; round < 20; round++) {
			world.func_175656_a(pos, maze.func_176203_a(3));
			int[][] layout = maze.mazeMap3;
			int n = layout.length, open = 0, reached = 0;
			boolean[][] seen = new boolean[n][n];
			Deque<int[]> todo = new ArrayDeque<>();
			for (int i = 0; i < n; i++) {
				for (int j = 0; j < n; j++) {
					// Any value other than 1 counts as open, so spawner and chest cells count too.
					if (layout[i][j] != 1) open++;
				}
			}
			// Breadth-first search from (1,1); the wall border keeps each step inside the array.
			todo.add(new int[] {1, 1});
			seen[1][1] = true;
			while (!todo.isEmpty()) {
				int[] cell = todo.poll();
				reached++;
				for (int[] step : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
					int i = cell[0] + step[0], j = cell[1] + step[1];
					if (layout[i][j] != 1 && !seen[i][j]) {
						seen[i][j] = true;
						todo.add(new int[] {i, j});
					}
				}
			}
			assertEquals(open, reached);
			world.func_175656_a(pos, AIR.func_176223_P());
		}
	}

	@Test
	public void rightClickBuildsTheMazeAwayFromThePlayer() {
		for (EnumFacing facing : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST}) {
			World world = new World(false);
			int n = build(world, 1, facing);
			int entrances = 0, chests = 0;
			// a and b run from -1 to n, covering the layout plus a ring around it that must stay
			// air, so nothing is built outside the n by n square.
			for (int a = -1; a <= n; a++) {
				for (int b = -1; b <= n; b++) {
					boolean ring = a == -1 || b == -1 || a == n || b == n;
					boolean border = a == 0 || b == 0 || a == n - 1 || b == n - 1;
					Block here = world.func_180495_p(cell(facing, a, b, 0)).getBlock();
					if (ring) assertSame(AIR, here);
					if (border && !ring && here == AIR) {
						// The single gap in the border is on the near row, a 0, away from the
						// corners, so the entrance faces the player.
						assertTrue(facing + " entrance at " + a + "," + b, a == 0 && b > 0 && b < n - 1);
						entrances++;
					}
					if (here == BEDROCK) {
						// Each wall cell rises in bedrock up to Wall Height minus 1 above the
						// level.
						for (int dy = 1; dy < EvvaVia.wallHeight; dy++) assertSame(BEDROCK, world.func_180495_p(cell(facing, a, b, dy)).getBlock());
					}
					if (world.func_175625_s(cell(facing, a, b, 1)) instanceof TileEntityChest) {
						// The chest stands on row n-2, the last inner row before the far wall, on
						// top of a treasure marker of meta 7.
						assertEquals(n - 2, a);
						assertSame(maze.func_176203_a(7), world.func_180495_p(cell(facing, a, b, 0)));
						chests++;
					}
				}
			}
			assertEquals(1, entrances);
			assertEquals(1, chests);
		}
	}

	@Test
	public void rightClickWithNoLayoutYetAsAfterARestartBuildsAFreshOne() {
		// A null layout, as after a restart; the right-click is on a state never placed in the
		// world and still builds.
		maze.mazeMap2 = null;
		World world = new World(false);
		rightClick(world, pos, maze.func_176203_a(2), EnumFacing.NORTH);
		assertEquals(1, find(world, Blocks.field_150486_ae).size());
	}

	@Test
	public void theChestHoldsOneToTwentyStacksFromItsVariantsList() {
		// Loot lists exist for variants 0 to 3 only.
		Object[][] lists = {maze.treasures0, maze.treasures1, maze.treasures2, maze.treasures3};
		for (int variant = 0; variant < 4; variant++) {
			World world = new World(false);
			build(world, variant, EnumFacing.NORTH);
			List<BlockPos> chests = find(world, Blocks.field_150486_ae);
			assertEquals(1, chests.size());
			ItemStack[] slots = ((TileEntityChest) world.func_175625_s(chests.get(0))).slots;
			int stacks = 0;
			while (stacks < slots.length && slots[stacks] != null) {
				ItemStack stack = slots[stacks++];
				Object thing = stack.getItem() instanceof ItemBlock ? ((ItemBlock) stack.getItem()).getBlock() : stack.getItem();
				assertTrue(variant + ": " + thing, Arrays.asList(lists[variant]).contains(thing));
				// Stacks hold 1 to 6 items and fill the slots from 0 without gaps; the slots after
				// them stay null.
				assertTrue(stack.field_77994_a >= 1 && stack.field_77994_a <= 6);
			}
			assertTrue(stacks >= 1 && stacks <= 20);
			for (int i = stacks; i < slots.length; i++) assertNull(slots[i]);
		}
	}

	@Test
	public void breakingATreasureMarkerGivesItsXpAndOpensTheBlockAbove() {
		// XP for marker metas 6 to 10, e.g. meta 6 gives 500 and meta 10 gives 50000.
		int[] xp = {500, 1500, 2500, 5000, 50000};
		BlockPos above = new BlockPos(0, 1 + EvvaVia.wallHeight, 0);
		for (int meta = 6; meta <= 10; meta++) {
			World world = new World(false);
			// Setting the marker, then bedrock Wall Height above it, then air in the marker's
			// place: the replacement must spawn one XP orb, play one sound and clear the bedrock.
			world.func_175656_a(pos, maze.func_176203_a(meta));
			world.func_175656_a(above, BEDROCK.func_176223_P());
			world.func_175656_a(pos, AIR.func_176223_P());
			assertEquals(1, world.entities.size());
			assertEquals(xp[meta - 6], ((EntityXPOrb) world.entities.get(0)).xp);
			assertEquals(1, world.sounds.size());
			assertSame(AIR, world.func_180495_p(above).getBlock());
		}
		World world = new World(false);
		// Meta 0 is a generator, not a marker, so replacing it spawns nothing and keeps the
		// bedrock.
		world.func_175656_a(pos, maze.func_176203_a(0));
		world.func_175656_a(above, BEDROCK.func_176223_P());
		world.func_175656_a(pos, AIR.func_176223_P());
		assertTrue(world.entities.isEmpty() && world.sounds.isEmpty());
		assertSame(BEDROCK, world.func_180495_p(above).getBlock());
	}

	@Test
	public void nothingIsGeneratedOrBuiltOnTheClientSideOrFromAMarker() {
		World client = new World(true);
		int[][] layout = maze.mazeMap0;
		// Calling the placement hook on a client world must leave mazeMap0 the same array, so
		// nothing is generated.
		maze.func_176213_c(client, pos, maze.func_176203_a(0));
		assertSame(layout, maze.mazeMap0);
		rightClick(client, pos, maze.func_176203_a(0), EnumFacing.NORTH);
		World server = new World(false);
		// Meta 6 is a marker; right-clicking it builds nothing and plays no sound.
		rightClick(server, pos, maze.func_176203_a(6), EnumFacing.NORTH);
		assertTrue(client.positions().isEmpty() && server.positions().isEmpty() && server.sounds.isEmpty());
	}

	@Test
	public void topAndBottomAddTheCeilingAndTheFloor() {
		for (boolean top : new boolean[] {true, false}) {
			EvvaVia.setTop = top;
			EvvaVia.setBottom = !top;
			// With Wall Height 4 the ceiling sits 4 above the level and the floor 1 below, over
			// the whole n by n square; each round turns on one of the two.
			EvvaVia.wallHeight = 4;
			World world = new World(false);
			int n = build(world, 0, EnumFacing.SOUTH);
			for (int a = 0; a < n; a++) {
				for (int b = 0; b < n; b++) {
					assertEquals(top, world.func_180495_p(cell(EnumFacing.SOUTH, a, b, 4)).getBlock() == BEDROCK);
					assertEquals(!top, world.func_180495_p(cell(EnumFacing.SOUTH, a, b, -1)).getBlock() == BEDROCK);
				}
			}
		}
	}

	@Test
	public void spawnersGetTheirVariantsMobs() {
		// Variants 3 and 4 may pick any of three mobs, and variant 5 sets none (null).
		List<List<String>> mobs = Arrays.asList(Arrays.asList("Zombie"), Arrays.asList("Skeleton"), Arrays.asList("Creeper"),
				Arrays.asList("Skeleton", "Creeper", "Silverfish"), Arrays.asList("CaveSpider", "Witch", "Blaze"), Arrays.asList((String) null));
		for (int variant = 0; variant < 6; variant++) {
			// A 7 by 7 layout walled on its border with a single 3 in the middle, the spawner
			// cell.
			int[][] layout = new int[7][7];
			for (int i = 0; i < 7; i++) layout[0][i] = layout[6][i] = layout[i][0] = layout[i][6] = 1;
			layout[3][3] = 3;
			if (variant == 0) maze.mazeMap0 = layout;
			if (variant == 1) maze.mazeMap1 = layout;
			if (variant == 2) maze.mazeMap2 = layout;
			if (variant == 3) maze.mazeMap3 = layout;
			if (variant == 4) maze.mazeMap4 = layout;
			if (variant == 5) maze.mazeMap5 = layout;
			World world = new World(false);
			rightClick(world, pos, maze.func_176203_a(variant), EnumFacing.NORTH);
			List<BlockPos> spawners = find(world, Blocks.field_150474_ac);
			assertEquals(1, spawners.size());
			String mob = ((TileEntityMobSpawner) world.func_175625_s(spawners.get(0))).func_145881_a().entityName;
			assertTrue(variant + ": " + mob, mobs.get(variant).contains(mob));
		}
	}
}
