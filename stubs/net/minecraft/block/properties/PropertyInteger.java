// Stand-in for Minecraft 1.10.2's PropertyInteger.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {
	private final List<Integer> values = new ArrayList<>();

	private PropertyInteger(int min, int max) {
		for (int i = min; i <= max; i++) values.add(i);
	}

	/**
	 * Drops the name and skips Minecraft's bounds check.
	 */
	public static PropertyInteger func_177719_a(String name, int min, int max) {
		return new PropertyInteger(min, max);
	}

	public Collection<Integer> getAllowedValues() {
		return values;
	}
}
