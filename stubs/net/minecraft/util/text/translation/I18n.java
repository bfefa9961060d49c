// Stand-in for Minecraft 1.10.2's I18n.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static Map<String, String> table;

	/** The value for the key, or the key itself where no lang file has it. */
	public static synchronized String func_74838_a(String key) {
		// Builds the table once, from every en_US.lang under the classpath assets, for all later
		// calls; unlike Minecraft's, it never follows a chosen language.
		if (table == null) table = load();
		String value = table.get(key);
		return value == null ? key : value;
	}

	private static Map<String, String> load() {
		Map<String, String> table = new HashMap<>();
		try {
			for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets"))) {
				URI uri = url.toURI();
				Path assets = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap()).getPath("assets") : Paths.get(uri);
				try (DirectoryStream<Path> domains = Files.newDirectoryStream(assets)) {
					for (Path domain : domains) {
						Path lang = domain.resolve("lang/en_US.lang");
						if (!Files.exists(lang)) continue;
						for (String line : Files.readAllLines(lang, StandardCharsets.UTF_8)) {
							int eq = line.indexOf('=');
							if (eq > 0 && !line.startsWith("#")) table.put(line.substring(0, eq), line.substring(eq + 1));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return table;
	}
}
