// Stand-in for Forge 1.10.2's ConfigElement.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category) {
		this(category, null);
	}

	private ConfigElement(ConfigCategory category, Property property) {
		this.category = category;
		this.property = property;
	}

	public List<IConfigElement> getChildElements() {
		List<IConfigElement> elements = new ArrayList<>();
		for (Property child : category.values()) elements.add(new ConfigElement(null, child));
		return elements;
	}

	public String getName() {
		// On a category element the property is null and this throws, while Forge returns the
		// category's name.
		return property.name;
	}

	public Object get() {
		return property.value;
	}

	public void set(Object value) {
		property.set(String.valueOf(value));
	}
}
