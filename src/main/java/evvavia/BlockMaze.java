/*
 * Builds walk-in mazes from a single block: state values 0 to 5 are generators of growing size and
 * 6 to 11 are treasure markers. When a generator is set into the world, the nested Maze class
 * rolls a square grid of cell codes, and the block keeps that grid in the field for its value. A
 * click then reads the player's facing, cuts an entrance, marks the treasure cell and writes the
 * grid out as block columns through the small set-and-clear helpers. Treasure cells get a chest of
 * random entries from the list for that value, set on top of a marker. Breaking a marker drops
 * experience scaled by its value.
 */
package evvavia;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The maps below sit on this block object, not on a placed position, so a later generator of the
 * same value replaces the grid that any click on that value builds from.
 */
public class BlockMaze extends Block
{
	// 0-5: maze generators by size, 6-11: treasure markers left under the chests
	public final static PropertyInteger METADATA = PropertyInteger.func_177719_a("meta", 0, 11);
	
	// maze cells: 0 = path, 1 = wall, 2 = treasure, 3 = mob spawner
	int[][] mazeMap0;
	int[][] mazeMap1;
	int[][] mazeMap2;
	int[][] mazeMap3;
	int[][] mazeMap4;
	int[][] mazeMap5;
	
	/**
	 * Entry pool for value 0 and also for value 5, since setTreasures starts from this list and
	 * only values 1 to 4 swap it out. Entries mix Item and Block objects, and setTreasures sorts
	 * them with instanceof.
	 */
	Object[] treasures0 =
		{
		Items.field_151078_bh,
		Items.field_151070_bp,
		Items.field_151007_F,
		Items.field_151103_aS,
		Items.field_151121_aF,
		Items.field_151110_aK,
		Items.field_151044_h,
		Items.field_151102_aT,
		Items.field_151145_ak,
		Items.field_151014_N,
		Items.field_151055_y,
		Items.field_151008_G,
		Blocks.field_150346_d,
		Blocks.field_150347_e,
		Blocks.field_150364_r,
		Blocks.field_150354_m,
		Blocks.field_150351_n,
		};
	/**
	 * Entry pool for value 1; setTreasures draws indexes uniformly, so every entry here is equally
	 * likely for each slot.
	 */
	Object[] treasures1 = 
		{
		Items.field_151033_d,
		Items.field_151053_p,
		Items.field_151017_I,
		Items.field_151039_o,
		Items.field_151038_n,
		Items.field_151041_m,
		Items.field_151054_z,
		Items.field_151016_H,
		Items.field_151015_O,
		Items.field_151021_T,
		Items.field_151027_R,
		Items.field_151024_Q,
		Items.field_151026_S,
		Items.field_151147_al,
		Items.field_151126_ay,
		Items.field_151116_aA,
		Items.field_151122_aG,
		Items.field_151058_ca,
		Items.field_151115_aP,
		Items.field_151100_aR,
		Items.field_151097_aZ,
		Items.field_151082_bd,
		Items.field_151076_bf,
		Items.field_179558_bo,
		Items.field_179561_bm,
		Items.field_151124_az,
		Blocks.field_150348_b,
		Blocks.field_150349_c,
		Blocks.field_150344_f,
		Blocks.field_150321_G,
		Blocks.field_150325_L,
		Blocks.field_150338_P,
		Blocks.field_150337_Q,
		};
	/**
	 * Entry pool for value 2.
	 */
	Object[] treasures2 =	{
		Items.field_151029_X,
		Items.field_151023_V,
		Items.field_151020_U,
		Items.field_151022_W,
		Items.field_151083_be,
		Items.field_151077_bg,
		Items.field_179566_aV,
		Items.field_179557_bn,
		Items.field_151157_am,
		Items.field_179559_bp,
		Items.field_151049_t,
		Items.field_151018_J,
		Items.field_151050_s,
		Items.field_151051_r,
		Items.field_151052_q,
		Items.field_151031_f,
		Items.field_151032_g,
		Items.field_151042_j,
		Items.field_151025_P,
		Items.field_151133_ar,
		Items.field_151137_ax,
		Items.field_151118_aC,
		Items.field_151112_aM,
		Items.field_151081_bc,
		Items.field_151080_bb,
		Blocks.field_150359_w,
		Blocks.field_150322_A,
		Blocks.field_150486_ae,
		Blocks.field_150400_ck,
		Blocks.field_150487_bG,
		Blocks.field_150389_bf,
		Blocks.field_150401_cl,
		Blocks.field_150481_bH,
		Blocks.field_150387_bl,
		Blocks.field_150476_ad,
		Blocks.field_150372_bz,
		Blocks.field_150446_ar,
		Blocks.field_150335_W,
		Blocks.field_150342_X,
		Blocks.field_150341_Y,
		Blocks.field_150478_aa,
		Blocks.field_150432_aD,
		Blocks.field_150433_aE,
		Blocks.field_150435_aG
		};
	/**
	 * Entry pool for value 3.
	 */
	Object[] treasures3 = 
		{
		Items.field_151036_c,
		Items.field_151167_ab,
		Items.field_151030_Z,
		Items.field_151028_Y,
		Items.field_151019_K,
		Items.field_151138_bX,
		Items.field_151165_aa,
		Items.field_151035_b,
		Items.field_151037_a,
		Items.field_151040_l,
		Items.field_179556_br,
		Items.field_179555_bs,
		Items.field_179560_bq,
		Items.field_151043_k,
		Items.field_151006_E,
		Items.field_151151_aj,
		Items.field_151171_ah,
		Items.field_151169_ag,
		Items.field_151013_M,
		Items.field_151136_bY,
		Items.field_151149_ai,
		Items.field_151005_D,
		Items.field_151011_C,
		Items.field_151010_B,
		Items.field_151123_aH,
		Items.field_151111_aL,
		Items.field_151113_aN,
		Items.field_151114_aO,
		Items.field_151105_aU,
		Items.field_151079_bi,
		Items.field_151073_bk,
		Items.field_151075_bm,
		Items.field_151130_bT,
		Items.field_185161_cS,
		Items.field_185162_cT,
		Items.field_151166_bC,
		Items.field_151172_bF,
		Items.field_151174_bG,
		Blocks.field_150366_p,
		Blocks.field_150352_o,
		Blocks.field_150448_aq,
		Blocks.field_150408_cc,
		Blocks.field_150319_E,
		Blocks.field_150318_D,
		Blocks.field_150343_Z,
		Blocks.field_150451_bX,
		Blocks.field_150450_ax,
		Blocks.field_150429_aA,
		Blocks.field_150425_aM,
		Blocks.field_150426_aN,
		Blocks.field_150421_aI,
		Blocks.field_185767_cT,
		Blocks.field_185771_cX,
		Blocks.field_185768_cU,
		Blocks.field_185769_cV,
		Blocks.field_189877_df,
		Blocks.field_189880_di,
		};
	/**
	 * Entry pool for value 4; value 5 falls back to treasures0 rather than using a list of its
	 * own.
	 */
	Object[] treasures4 = 
		{
		Items.field_151086_cn,
		Items.field_151096_cd,
		Items.field_151094_cf,
		Items.field_151093_ce,
		Items.field_151091_cg,
		Items.field_151092_ch,
		Items.field_151089_ci,
		Items.field_151090_cj,
		Items.field_151087_ck,
		Items.field_151088_cl,
		Items.field_151084_co,
		Items.field_151085_cm,
		Items.field_179563_cD,
		Items.field_179562_cC,
		Items.field_151156_bN,
		Items.field_151065_br,
		Items.field_151072_bj,
		Items.field_151061_bv,
		Items.field_185158_cP,
		Items.field_185160_cR,
		Items.field_151125_bZ,
		Items.field_151048_u,
		Items.field_151047_v,
		Items.field_151046_w,
		Items.field_151056_x,
		Items.field_151012_L,
		Items.field_151161_ac,
		Items.field_151163_ad,
		Items.field_151173_ae,
		Items.field_151175_af,
		Blocks.field_150461_bJ,
		Blocks.field_150378_br,
		Blocks.field_150474_ac,
		Blocks.field_150357_h,
		Blocks.field_150380_bt,
		Blocks.field_185764_cQ,
		Blocks.field_150484_ah,
		Blocks.field_150482_ag,
		Blocks.field_150381_bn,
		Blocks.field_185772_cY,
		};
	
	public BlockMaze() {
		super(Material.field_151578_c);
	}

	/**
	 * Builds the state straight from the number with no range check of its own; setTreasures calls
	 * it with 6 to 11 to make the marker states.
	 */
	@Override
    public IBlockState func_176203_a(int meta)
    {
    	return this.func_176223_P().func_177226_a(METADATA, meta);
    }

	/**
	 * Inverse of func_176203_a; every method here reads the generator or marker value this way.
	 */
	@Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(METADATA);
    }

	/**
	 * METADATA is the only property, so its twelve values are all the states this block can take.
	 */
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {METADATA});
    }

	@Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
    
	@Override
    public int func_149745_a(Random random)
    {
        return 0;
    }

    /**
     * Returns true in every case, so the click ends here even where field_72995_K is set or the
     * block is a marker and nothing is built.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	if (worldIn.field_72995_K)
        {
            return true;
        }
    	int meta = this.func_176201_c(state);
        // Markers only react to being broken, not to clicks.
        if (meta >= 6) return true;
        // The sound plays before the build, so it sounds even when setMaze first has to roll a new
        // grid.
        worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1.0F, 1.0F);
    	// The build uses the player's facing at this moment, so one stored grid can be laid out in
    	// any of four ways from the same block.
    	setMaze(worldIn, pos, state, playerIn, hand, heldItem, side);
    	return true;
    }
    
    /**
     * Rolls a fresh grid for values 0 to 5 each time this block is set into the world where
     * field_72995_K is clear; values 6 to 11 match no branch. Maze rounds each draw up to an odd
     * side: value 0 gives 7 to 17 cells a side, 1 gives 21 to 41, 2 gives 41 to 71, 3 gives 81 to
     * 121, 4 gives 1001 to 1051, and 5 is always 2001.
     */
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
    	if (worldIn.field_72995_K) return;
		Random rnd = new Random();
        int meta = this.func_176201_c(state);
    	if (meta == 0) {
    		// Example: nextInt returns 3, so n is 10, which Maze bumps to an 11 by 11 grid.
    		this.mazeMap0 = new Maze(rnd.nextInt(10)+7).createMaze();
    	}
    	if (meta == 1) {
    		this.mazeMap1 = new Maze(rnd.nextInt(20)+21).createMaze();
    	}
    	if (meta == 2) {
    		this.mazeMap2 = new Maze(rnd.nextInt(30)+41).createMaze();
    	}
    	if (meta == 3) {
    		this.mazeMap3 = new Maze(rnd.nextInt(40)+81).createMaze();
    	}
    	if (meta == 4) {
    		this.mazeMap4 = new Maze(rnd.nextInt(50)+1001).createMaze();
    	}
    	if (meta == 5) {
    		// A 2001-cell side means over four million map cells, each written out as a column in
    		// a single click.
    		this.mazeMap5 = new Maze(2001).createMaze();
    	}
    }

    // Opens an entrance on the near side, puts the treasure at the far side and builds the maze in front of the player
    private void setMaze(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side) {
    	int meta = this.func_176201_c(state);
    	// mazeMap0 is the starting pick and values 1 to 5 replace it; only values 0 to 5 reach
    	// this method.
    	int[][] map = this.mazeMap0;
    	if (meta == 1) map = this.mazeMap1;
    	if (meta == 2) map = this.mazeMap2;
    	if (meta == 3) map = this.mazeMap3;
    	if (meta == 4) map = this.mazeMap4;
    	if (meta == 5) map = this.mazeMap5;
    	// The maps are not saved, so after a restart a generator placed before it has none yet:
    	// make it now, as placing the generator does, and build from that.
    	if (map == null) {
    		// The caller has already found field_72995_K clear, so func_176213_c sets the field
    		// for this value and the repeated call finds a map and does not come back here.
    		func_176213_c(worldIn, pos, state);
    		setMaze(worldIn, pos, state, playerIn, hand, heldItem, side);
    		return;
    	}
    	
    	// facing chooses which way the maze extends from the clicked block: north (-z), south (+z),
    	// east (+x) or west (-x). The clicked block becomes map cell [0][0], a border corner, so
    	// it is overwritten by wall.
    	EnumFacing facing = playerIn.func_174811_aO();
    	// In each of the four branches the maze runs ahead of the player and to their right; here
    	// the second index runs ahead along -z and the first runs right along +x. Example with pos
    	// at x 100, z 200: cell [3][5] lands at x 103, z 195.
    	if (facing == EnumFacing.NORTH) {
	    	// Entrance: the first row whose j = 1 cell is 0 gets its border cell opened. Odd-odd
	    	// cells such as map[1][1] never become walls, so this is map[1][0] unless a spawner
	    	// took map[1][1]. The write changes the stored map itself, so it carries over to later
	    	// builds from it.
	    	for (int i = 1; i < map.length; i++) {
	    		if (map[i][1] == 0) {
	    			map[i][0] = 0;
	    			break;
	    		}
	    	}
	    	// Treasure: map[len-1][len-2] lies in the border, so the scan first hits
	    	// map[len-2][len-2], the odd-odd far corner, unless a spawner is there. map.length
	    	// serves for both axes, which holds because Maze grids are square.
	    	for (int i = map.length - 1; i > 0; i--) {
	    		if (map[i][map.length - 2] == 0) {
	    			map[i][map.length - 2] = 2;
	    			break;
	    		}
	    	}
	    	// Runs one cell past the grid on every side; with an 11-cell grid, i and j go from -1
	    	// to 11, covering a 13 by 13 square.
	    	for (int i = -1; i <= map.length; i++) {
	    		for (int j = -1; j <= map.length; j++) {
	    			// The outer ring is only cleared up to wallHeight, with no floor or ceiling,
	    			// leaving a one-block open gap around the outer wall.
	    			if (i == -1 || j == -1 || i == map.length || j == map.length) {
	    				clearMazePos(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j));
	    			}
	    			// Each grid cell gets ceiling and floor first when those options are on, then
	    			// its column by cell code: 1 wall, 2 treasure, 0 cleared, 3 spawner.
	    			if (i >= 0 && j >= 0 && i < map.length && j < map.length) {
	    				setMazeTop(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j), Blocks.field_150357_h.func_176223_P());
	    				setMazeBottom(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j), Blocks.field_150357_h.func_176223_P());
	    				if(map[i][j] == 1) {
	    					setMazeWall(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j), Blocks.field_150357_h.func_176223_P());
	    				} else {
	    					if (map[i][j] == 2) {
	    						setTreasures(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j), meta);
	    					} else if (map[i][j] == 0) {
	    						clearMazePos(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j));
	    					} else if (map[i][j] == 3) {
	    						setMobSpawner(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() - j), meta);
	    					}
	    				}
	    			}
	    		}
	    	}
    	} else if (facing == EnumFacing.SOUTH) {
    		// Facing south, ahead is +z and right is -x, so cell [i][j] lands at x - i, z + j; the
    		// entrance and treasure use the same cells as the north branch.
    		for (int i = 1; i < map.length; i++) {
	    		if (map[i][1] == 0) {
	    			map[i][0] = 0;
	    			break;
	    		}
	    	}
	    	for (int i = map.length - 1; i > 0; i--) {
	    		if (map[i][map.length - 2] == 0) {
	    			map[i][map.length - 2] = 2;
	    			break;
	    		}
	    	}
	    	for (int i = -1; i <= map.length; i++) {
	    		for (int j = -1; j <= map.length; j++) {
	    			if (i == -1 || j == -1 || i == map.length || j == map.length) {
	    				clearMazePos(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j));
	    			}
	    			if (i >= 0 && j >= 0 && i < map.length && j < map.length) {
	    				setMazeTop(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j), Blocks.field_150357_h.func_176223_P());
	    				setMazeBottom(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j), Blocks.field_150357_h.func_176223_P());
	    				if(map[i][j] == 1) {
	    					setMazeWall(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j), Blocks.field_150357_h.func_176223_P());
	    				} else {
	    					if (map[i][j] == 2) {
	    						setTreasures(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j), meta);
	    					} else if (map[i][j] == 0) {
	    						clearMazePos(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j));
	    					} else if (map[i][j] == 3) {
	    						setMobSpawner(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() + j), meta);
	    					}
	    				}
	    			}
	    		}
	    	}
    	} else if (facing == EnumFacing.EAST) {
    		// Facing east, the indexes swap roles: the first index runs ahead along +x and the
    		// second runs right along +z. So the entrance opens in row 0 at map[0][i], and the
    		// treasure goes in row len-2.
    		for (int i = 1; i < map.length; i++) {
	    		if (map[1][i] == 0) {
	    			map[0][i] = 0;
	    			break;
	    		}
	    	}
	    	for (int i = map.length - 1; i > 0; i--) {
	    		if (map[map.length - 2][i] == 0) {
	    			map[map.length - 2][i] = 2;
	    			break;
	    		}
	    	}
	    	for (int i = -1; i <= map.length; i++) {
	    		for (int j = -1; j <= map.length; j++) {
	    			if (i == -1 || j == -1 || i == map.length || j == map.length) {
	    				clearMazePos(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j));
	    			}
	    			if (i >= 0 && j >= 0 && i < map.length && j < map.length) {
	    				setMazeTop(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j), Blocks.field_150357_h.func_176223_P());
	    				setMazeBottom(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j), Blocks.field_150357_h.func_176223_P());
	    				if(map[i][j] == 1) {
	    					setMazeWall(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j), Blocks.field_150357_h.func_176223_P());
	    				} else {
	    					if (map[i][j] == 2) {
	    						setTreasures(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j), meta);
	    					} else if (map[i][j] == 0) {
	    						clearMazePos(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j));
	    					} else if (map[i][j] == 3) {
	    						setMobSpawner(worldIn, new BlockPos(pos.func_177958_n() + i, pos.func_177956_o(), pos.func_177952_p() + j), meta);
	    					}
	    				}
	    			}
	    		}
	    	}
    	} else if (facing == EnumFacing.WEST) {
    		// Facing west, ahead is -x and right is -z, so cell [i][j] lands at x - i, z - j, with
    		// the same entrance and treasure cells as the east branch.
    		for (int i = 1; i < map.length; i++) {
	    		if (map[1][i] == 0) {
	    			map[0][i] = 0;
	    			break;
	    		}
	    	}
	    	for (int i = map.length - 1; i > 0; i--) {
	    		if (map[map.length - 2][i] == 0) {
	    			map[map.length - 2][i] = 2;
	    			break;
	    		}
	    	}
	    	for (int i = -1; i <= map.length; i++) {
	    		for (int j = -1; j <= map.length; j++) {
	    			if (i == -1 || j == -1 || i == map.length || j == map.length) {
	    				clearMazePos(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j));
	    			}
	    			if (i >= 0 && j >= 0 && i < map.length && j < map.length) {
	    				setMazeTop(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j), Blocks.field_150357_h.func_176223_P());
	    				setMazeBottom(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j), Blocks.field_150357_h.func_176223_P());
	    				if(map[i][j] == 1) {
	    					setMazeWall(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j), Blocks.field_150357_h.func_176223_P());
	    				} else {
	    					if (map[i][j] == 2) {
	    						setTreasures(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j), meta);
	    					} else if (map[i][j] == 0) {
	    						clearMazePos(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j));
	    					} else if (map[i][j] == 3) {
	    						setMobSpawner(worldIn, new BlockPos(pos.func_177958_n() - i, pos.func_177956_o(), pos.func_177952_p() - j), meta);
	    					}
	    				}
	    			}
	    		}
	    	}
    	}
    }

    /**
     * Fills wallHeight blocks from pos upward with Blocks.field_150350_a; a wallHeight of 3 at y
     * 64 covers y 64 to 66, and a wallHeight of 0 changes nothing.
     */
    private void clearMazePos(World worldIn, BlockPos pos) {
		for (int i = 0; i < EvvaVia.wallHeight; i++) {
			worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + i, pos.func_177952_p()), Blocks.field_150350_a.func_176223_P());
		}
	}
	
	/**
	 * The column is cleared first and the spawner then goes in its lowest block, so the cells
	 * above it stay open.
	 */
	private void setMobSpawner(World worldIn, BlockPos pos, int meta) {
		clearMazePos(worldIn, pos);
		worldIn.func_175656_a(pos, Blocks.field_150474_ac.func_176223_P());
		TileEntity tileentity = worldIn.func_175625_s(pos);
		Random rnd = new Random();
		// The entity name is set only when the placed block yields a TileEntityMobSpawner. Values
		// 3 and 4 pick one of three names with equal odds, and value 5 matches no branch, so no
		// name is set for it here.
		if (tileentity instanceof TileEntityMobSpawner) {
			if (meta == 0) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Zombie");
			if (meta == 1) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Skeleton");
			if (meta == 2) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Creeper");
			if (meta == 3) {
				int no = rnd.nextInt(3);
				if (no == 0) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Skeleton");
				if (no == 1) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Creeper");
				if (no == 2) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Silverfish");
			}
			if (meta == 4) {
				int no = rnd.nextInt(3);
				if (no == 0) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("CaveSpider");
				if (no == 1) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Witch");
				if (no == 2) ((TileEntityMobSpawner)tileentity).func_145881_a().func_98272_a("Blaze");
			}
		}
	}
    
    /**
     * Writes the same state into wallHeight blocks from pos upward, the same span that
     * clearMazePos empties.
     */
    private void setMazeWall(World worldIn, BlockPos pos, IBlockState state) {
		for (int i = 0; i < EvvaVia.wallHeight; i++) {
			worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + i, pos.func_177952_p()), state);
		}
	}
    
    /**
     * The ceiling sits directly on top of a wallHeight column, and only when EvvaVia.setTop is on.
     */
    private void setMazeTop(World worldIn, BlockPos pos, IBlockState state) {
    	if (!EvvaVia.setTop) return;
		worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + EvvaVia.wallHeight, pos.func_177952_p()), state);
	}
    
    /**
     * The floor goes one block below maze level, and only when EvvaVia.setBottom is on.
     */
    private void setMazeBottom(World worldIn, BlockPos pos, IBlockState state) {
    	if (!EvvaVia.setBottom) return;
		worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()), state);
	}
    
    // Places a filled chest with a treasure marker block (meta 6-11) beneath it
    private void setTreasures(World worldIn, BlockPos pos, int meta)
    {
    	
    	// The column is cleared first, so the chest at y + 1 and the marker at y go into open
    	// space; the chest's tile entity is read back from that same y + 1 spot.
    	clearMazePos(worldIn, pos);
    	worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+1, pos.func_177952_p()), Blocks.field_150486_ae.func_176223_P());
		TileEntity tileentity = worldIn.func_175625_s(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+1, pos.func_177952_p()));
		Random rnd = new Random();
		// The marker value is the generator value plus 6. Values 0 and 5 keep treasures0, since
		// only values 1 to 4 swap the list.
		Object[] treasuresList = treasures0;
		if(meta==0) {
			worldIn.func_175656_a(pos,this.func_176203_a(6));
		}
		if(meta==1) {
			treasuresList = treasures1;
			worldIn.func_175656_a(pos,this.func_176203_a(7));
		}
		if(meta==2) {
			treasuresList = treasures2;
			worldIn.func_175656_a(pos,this.func_176203_a(8));
		}
		if(meta==3) {
			treasuresList = treasures3;
			worldIn.func_175656_a(pos,this.func_176203_a(9));
		}
		if(meta==4) {
			treasuresList = treasures4;
			worldIn.func_175656_a(pos,this.func_176203_a(10));
		}
		if(meta==5) {
			worldIn.func_175656_a(pos,this.func_176203_a(11));
		}
		// The bound is drawn again on each pass, so slot 0 is always filled. Pass i runs only if a
		// fresh draw of 0 to 19 is at least i, a chance of (20 - i)/20. Pass 20 can never run, so
		// at most slots 0 to 19 are used.
		for (int i = 0; i <= rnd.nextInt(20); i++) {
			// Each slot draws its entry on its own, so one entry can fill several slots.
			int listNo = rnd.nextInt(treasuresList.length);
			if (treasuresList[listNo] instanceof Item) {
				ItemStack stack = new ItemStack((Item)treasuresList[listNo]);
				// A stack whose func_77985_e is false gets one item. Otherwise the count is 1 plus
				// a draw below a tenth of func_77976_d, so a value of 64 gives 1 to 6.
				if (!stack.func_77985_e()) {
					((TileEntityChest)tileentity).func_70299_a(i, new ItemStack((Item)treasuresList[listNo],1));
				} else {
					((TileEntityChest)tileentity).func_70299_a(i, new ItemStack((Item)treasuresList[listNo],1+rnd.nextInt(stack.func_77976_d()/10)));
				}
			}
			// Block entries follow the same count rule, wrapped as an ItemStack of the block.
			if (treasuresList[listNo] instanceof Block) {
				ItemStack stack = new ItemStack((Block)treasuresList[listNo]);
				if (!stack.func_77985_e()) {
					((TileEntityChest)tileentity).func_70299_a(i, new ItemStack((Block)treasuresList[listNo],1));
				} else {
					((TileEntityChest)tileentity).func_70299_a(i, new ItemStack((Block)treasuresList[listNo],1+rnd.nextInt(stack.func_77976_d()/10)));
				}
			}
		}
    }
    
    /**
     * Mutable pair of grid indexes used for start points and for the current wall's stack. It has
     * no equals of its own, so isCurrentWall compares points field by field through checkPoint.
     */
    public class Point
	{
		/**
		 * x holds the first array index and z the second, matching maze[x][z].
		 */
		public int x;
		public int z;
		
		public Point(int px , int pz)
		{
			this.x = px;
			this.z = pz;
		}

		public int getPointX()
		{
			return this.x;
		}

		public void setPointX(int px)
		{
			this.x = px;
		}

		public int getPointZ()
		{
			return this.z;
		}

		public void setPointZ(int pz)
		{
			this.z = pz;
		}
	}
    
    /**
     * In extendWall, Up steps z down by one, Down steps z up, Right steps x up and Left steps x
     * down.
     */
    private static enum Direction
    {
        Up,
        Right,
        Down,
        Left;
    }
    
    // Maze generator using the wall-extension method
    public class Maze {
		/**
		 * Cell codes indexed [x][z]; createMaze uses only 0 and 1 while growing walls and adds 3
		 * afterwards.
		 */
		private int[][] maze;
		/**
		 * Always equal to width, odd, and at least 7.
		 */
		private int height;
		private int width;
		
		/**
		 * Every even-even interior cell, each removed once as it is drawn.
		 */
		private ArrayList<Point> startPoint;
		private Random rnd;
		/**
		 * Used as a stack: push and pop work at the head, while backtracked points are re-added at
		 * the tail. It holds only the even-even joints of the wall now being grown.
		 */
		private Deque<Point> currentWallPoint;
		
		/**
		 * Example: an n of 10 becomes 11 and an n of 4 becomes 7. Both sides get the same value,
		 * so every grid is square, which setMaze's use of map.length for both axes needs.
		 */
		public Maze(int n) {
			height = n;
			width = n;
			if (n < 7) {
				height = 7;
				width = 7;
			}
			if (width % 2 == 0) width++;
			if (height % 2 == 0) height++;
			maze = new int[height][width];
			rnd = new Random();
			startPoint = new ArrayList<Point>();
			currentWallPoint = new ArrayDeque<>();
		}
		
		/**
		 * Prints one row per first index to standard output, with the digits run together and no
		 * separators.
		 */
		public void printMaze() {
			for (int i = 0; i < height; i++) {
				for (int j = 0; j < width; j++) {
					System.out.print("" + maze[i][j]);
				}
				System.out.println();
			}
		}
		
		/**
		 * Lays a wall border around an open interior, then grows walls from the even-even cells in
		 * random order until all of them are wall, and finally drops spawners on some path cells.
		 */
		public int[][] createMaze() {
			for (int i = 0; i < height; i++) {
				for (int j = 0; j < width; j++) {
					if (i == 0 || j == 0 || i == height - 1 || j == width - 1) {
						maze[i][j] = 1;
					} else {
						maze[i][j] = 0;
						// In a 7 by 7 grid these are (2,2), (2,4), (4,2) and (4,4).
						if (i%2==0 && j%2==0) startPoint.add(new Point(i,j));
					}
				}
			}
			
			while (startPoint.size() > 0)
	        {
				// Random pick with removal, so each start point is tried once and the order
				// differs on every run.
				int index = rnd.nextInt(startPoint.size());
				Point p = startPoint.get(index);
				startPoint.remove(index);
				
	        	int x = p.getPointX();
	        	int z = p.getPointZ();

	            // A start point already swallowed by an earlier wall is skipped; only a point
	            // still open starts a new wall.
	            if (this.maze[x][z] == 0)
	            {
	            	// Each new wall checks for self-contact against its own joints only, so the
	            	// stack left by the last wall must be emptied.
	            	currentWallPoint.clear();
	            	// Feeds each returned point back in until extendWall returns null.
	            	for (Point next = new Point(x, z); next != null; next = extendWall(next.getPointX(), next.getPointZ()));
	            }
	        }
			// scatter mob spawners on path cells
            for (int i = 0; i < height; i++) {
            	for (int j = 0; j < width; j++) {
            		if (this.maze[i][j] == 0) {
            			// Each path cell, odd-odd ones included, has a 1 in 100 chance. This runs
            			// after all walls are grown, so spawners never block growth but can take
            			// cells that setMaze later scans.
            			if (rnd.nextInt(100) == 1) {
            				this.maze[i][j] = 3;
            			}
	            	}
	            }
            }
			// Returns the grid array itself; the block stores it, and setMaze writes entrance and
			// treasure codes into this same array.
			return this.maze;
		}
		
		/**
		 * Grows one wall from an even-even cell. It picks a random direction whose neighbouring
		 * cell is path and whose cell two steps away is not part of the wall now being built, then
		 * turns both cells into wall. The two-step check stops a wall from touching itself, which
		 * would seal off a region. Growth goes on only while it lands on path; landing on an
		 * existing wall joins the two and ends this wall. Returns the point to grow from next, or
		 * null once the wall has ended; the caller loops, so a long wall does not nest calls.
		 */
		private Point extendWall(int x, int z) {			
            ArrayList<Direction> directions = new ArrayList<Direction>();
            // x and z are even interior values from 2 to side - 3, so a step of two lands at most
            // on the border at 0 or side - 1.
            if (this.maze[x][z - 1] == 0 && !isCurrentWall(x, z - 2)) directions.add(Direction.Up);
            if (this.maze[x + 1][z] == 0 && !isCurrentWall(x + 2, z)) directions.add(Direction.Right);
            if (this.maze[x][z + 1] == 0 && !isCurrentWall(x, z + 2)) directions.add(Direction.Down);
            if (this.maze[x - 1][z] == 0 && !isCurrentWall(x - 2, z)) directions.add(Direction.Left);

            if (directions.size() > 0)
            {
            	// The current point becomes wall and, being even-even, joins the stack before the
            	// step.
            	setWall(x, z);
            	boolean isPath = false;
            	int index = rnd.nextInt(directions.size());
            	
            	switch (directions.get(index)) {
            	case Up:
            		// isPath is read before the two cells are overwritten; after the writes the
            		// far cell is always 1, so reading it then could not tell path from wall.
            		isPath = (this.maze[x][z - 2] == 0);
            		z--;setWall(x, z);z--;setWall(x, z);
            		break;
            	case Right:
            		// Example: at (4,4) with (6,4) still 0, this sets (5,4) and (6,4) and returns
            		// (6,4). If (6,4) was already wall, the new wall joins it and the null ends
            		// the caller's loop.
            		isPath = (this.maze[x + 2][z] == 0);
            		x++;setWall(x, z);x++;setWall(x, z);
            		break;
            	case Down:
            		isPath = (this.maze[x][z + 2] == 0);
            		z++;setWall(x, z);z++;setWall(x, z);
            		break;
            	case Left:
            		isPath = (this.maze[x - 2][z] == 0);
            		x--;setWall(x, z);x--;setWall(x, z);
            		break;
            	default:
            		break;
            	}
            	
                if (isPath) {
                	return new Point(x, z);
                }
            }
            else
            {
            	// dead end: step back to the previous point of the current wall. The point stays in
            	// the wall, at the far end of the stack, so that the wall cannot run into it later.
            	Point beforePoint = currentWallPoint.pop();
            	currentWallPoint.addLast(beforePoint);
                return beforePoint;
            }
            // Reached only when the step joined an existing wall.
            return null;
        }
	    
	    /**
	     * Only even-even cells are pushed, and that is all isCurrentWall needs, because extendWall
	     * only asks about cells two steps away, which are even-even.
	     */
	    private void setWall(int x, int z)
	    {
	        maze[x][z] = 1;
	        if (x % 2 == 0 && z % 2 == 0) currentWallPoint.push(new Point(x, z));
	    }
	    
	    private boolean isCurrentWall(int x, int z)
	    {
	        // Linear scan, so each check costs the length of the current wall.
	        Iterator<Point> itr = this.currentWallPoint.iterator();
	        while (itr.hasNext())
	        {
	            if (checkPoint(itr.next(), new Point(x, z))) return true;
	        }
	        return false;
	    }
	    
	    private boolean checkPoint(Point point1, Point point2) {
	    	// A null on either side counts as no match.
	    	if (point1 == null || point2 == null) return false;
	        if (point1.x == point2.x && point1.z == point2.z) return true;
	        else return false;
	    }
	    
    }
    
    /**
     * Runs with no field_72995_K check. Only markers 6 to 11 play the sound and clear the block
     * wallHeight above them, while value 11 and generators 0 to 5 spawn no orb. From a base of
     * 500, value 6 gives 500, 7 gives 1500, 8 gives 2500, 9 gives 5000 and 10 gives 50000.
     */
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
    	int meta = this.func_176201_c(state);
    	if (meta >= 6) {
	        worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1.0F, 1.0F);
            worldIn.func_175656_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + EvvaVia.wallHeight, pos.func_177952_p()), Blocks.field_150350_a.func_176223_P());
        }
    	int expBase = 500;
    	if (meta == 6) worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), expBase));
    	if (meta == 7) worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), expBase * 3));
    	if (meta == 8) worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), expBase * 5));
    	if (meta == 9) worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), expBase * 10));
    	if (meta == 10) worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), expBase * 100));
    }
}
