// Stand-in for Forge 1.10.2's Configuration.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
		if (!file.exists()) return;
		try {
			ConfigCategory category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				int eq = line.indexOf('=');
				// A closing brace is ignored, so lines after it still go to the last opened
				// category, unlike Forge, which nests categories.
				if (line.endsWith("{")) category = getCategory(line.substring(0, line.length() - 1).trim());
				else if (category != null && !line.startsWith("#") && eq > 2 && line.charAt(1) == ':') {
					String name = line.substring(2, eq);
					category.put(name, new Property(name, line.charAt(0), line.substring(eq + 1)));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ConfigCategory getCategory(String name) {
		return categories.computeIfAbsent(name, k -> new ConfigCategory());
	}

	/** The stored value, the default added where there is none. */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		// Text other than true gives false here, while Forge returns the default for text that is
		// neither true nor false.
		return Boolean.parseBoolean(get(name, category, 'B', String.valueOf(defaultValue), comment));
	}

	/** The stored value kept to min..max, the default added where there is none. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		// A stored value that is not a number throws here, while Forge falls back to the default.
		int value = Integer.parseInt(get(name, category, 'I', String.valueOf(defaultValue), comment));
		return Math.max(minValue, Math.min(maxValue, value));
	}

	private String get(String name, String category, char type, String defaultValue, String comment) {
		Property property = getCategory(category).get(name);
		if (property == null) {
			property = new Property(name, type, null);
			property.set(defaultValue);
			getCategory(category).put(name, property);
		}
		property.comment = comment;
		return property.value.trim();
	}

	/** True once an option was added or set since the file was loaded or saved. */
	public boolean hasChanged() {
		for (ConfigCategory category : categories.values()) {
			for (Property property : category.values()) {
				if (property.changed) return true;
			}
		}
		return false;
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
			out.append('\n').append(category.getKey()).append(" {\n");
			for (Property property : category.getValue().values()) {
				if (property.comment != null) out.append("    # ").append(property.comment).append('\n');
				out.append("    ").append(property.type).append(':').append(property.name).append('=').append(property.value).append("\n\n");
				property.changed = false;
			}
			out.append("}\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String toString() {
		return file.getAbsolutePath();
	}
}
