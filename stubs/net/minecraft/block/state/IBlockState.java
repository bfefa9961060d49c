// Stand-in for Minecraft 1.10.2's IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
	/** The one state of this block with the property set to the value. */
	<T extends Comparable<T>> IBlockState func_177226_a(IProperty<T> property, T value);

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	Block getBlock();
}
