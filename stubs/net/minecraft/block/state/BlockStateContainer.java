// Stand-in for Minecraft 1.10.2's BlockStateContainer.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Map<Map<IProperty<?>, Object>, IBlockState> byValues = new HashMap<>();
	private final List<IBlockState> states = new ArrayList<>();

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		List<Map<IProperty<?>, Object>> all = new ArrayList<>();
		all.add(new HashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Object>> next = new ArrayList<>();
			for (Map<IProperty<?>, Object> values : all) {
				for (Object value : property.getAllowedValues()) {
					Map<IProperty<?>, Object> more = new HashMap<>(values);
					more.put(property, value);
					next.add(more);
				}
			}
			all = next;
		}
		for (Map<IProperty<?>, Object> values : all) {
			IBlockState state = new State(block, values);
			byValues.put(values, state);
			states.add(state);
		}
	}

	public List<IBlockState> getValidStates() {
		return states;
	}

	private class State implements IBlockState {
		private final Block block;
		private final Map<IProperty<?>, Object> values;

		State(Block block, Map<IProperty<?>, Object> values) {
			this.block = block;
			this.values = values;
		}

		public <T extends Comparable<T>> IBlockState func_177226_a(IProperty<T> property, T value) {
			Map<IProperty<?>, Object> wanted = new HashMap<>(values);
			wanted.put(property, value);
			IBlockState state = byValues.get(wanted);
			if (state == null) throw new IllegalArgumentException("no state with " + value);
			return state;
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			// An unknown property gives null here, while Minecraft's state throws
			// IllegalArgumentException.
			return (T) values.get(property);
		}

		public Block getBlock() {
			return block;
		}
	}
}
