/*
 * Checks the config file round trip: a first load writes evvavia.cfg with the defaults, a load
 * after editing that text reads the edited values into EvvaVia's static fields, and an
 * out-of-range Wall Height is held to 200.
 */
package evvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraftforge.fml.relauncher.Side;

public class ConfigFileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void firstStartWritesTheDefaultsAndAnEditedFileIsUsedAtTheNextStart() throws Exception {
		File file = new File(tmp.getRoot(), "evvavia.cfg");
		// Runs preInit and init with the temporary folder as the config folder.
		LoadTest.load(tmp.getRoot(), Side.SERVER);
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		for (String line : new String[] {"B:Top=true", "B:Bottom=false", "B:Set Free=false", "I:Wall Height=3"}) {
			assertTrue(text, text.contains(line));
		}

		text = text.replace("B:Top=true", "B:Top=false").replace("B:Bottom=false", "B:Bottom=true").replace("B:Set Free=false", "B:Set Free=true").replace("I:Wall Height=3", "I:Wall Height=7");
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		LoadTest.load(tmp.getRoot(), Side.SERVER);
		assertEquals(false, EvvaVia.setTop);
		assertEquals(true, EvvaVia.setBottom);
		assertEquals(true, EvvaVia.setFree);
		assertEquals(7, EvvaVia.wallHeight);

		// Wall Height 500 is above the allowed range, and the load gives 200, the top of it.
		Files.write(file.toPath(), text.replace("I:Wall Height=7", "I:Wall Height=500").getBytes(StandardCharsets.UTF_8));
		LoadTest.load(tmp.getRoot(), Side.SERVER);
		assertEquals(200, EvvaVia.wallHeight);
	}
}
