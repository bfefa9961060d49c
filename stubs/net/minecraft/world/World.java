// Stand-in for Minecraft 1.10.2's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	/** True on the client side. */
	public final boolean field_72995_K;
	/** The sounds played and the entities spawned, in order. */
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Sets the state; when the block changes, a server world tells the old block, then the new one. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_180495_p(pos);
		Block block = state.getBlock();
		boolean changed = old.getBlock() != block;
		if (changed && !field_72995_K) old.getBlock().func_180663_b(this, pos, old);
		if (block == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
		if (changed) {
			tileEntities.remove(pos);
			// Only these two blocks get a tile entity here, unlike Minecraft, where any block that
			// has one creates it.
			if (block == Blocks.field_150486_ae) tileEntities.put(pos, new TileEntityChest());
			if (block == Blocks.field_150474_ac) tileEntities.put(pos, new TileEntityMobSpawner());
			if (!field_72995_K) block.func_176213_c(this, pos, state);
		}
		// Always true here, while Minecraft returns false when that state is already in place.
		return true;
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Only records the sound, unlike Minecraft, which plays it to nearby players.
		sounds.add(sound);
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	/** The positions that hold something other than air. */
	public Set<BlockPos> positions() {
		return blocks.keySet();
	}
}
