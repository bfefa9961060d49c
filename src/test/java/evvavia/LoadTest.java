/*
 * Loads the mod through preInit and init, as the other tests do through load, and checks the
 * results: the map item, the maze block and its item in GameRegistry under the evvavia domain, a
 * written config file, model bindings only on the client, and the map display names. On a client
 * load, map damages 0 to 5 and block metas 0 to 11 must each be bound to an inventory model whose
 * JSON exists on the classpath, along with every evvavia model or texture it names.
 */
package evvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class LoadTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Loads the mod as the game does, with its config folder in dir. */
	static void load(File dir, Side side) {
		EvvaVia mod = new EvvaVia();
		mod.preInit(new FMLPreInitializationEvent(EvvaVia.class, dir, side));
		mod.init(new FMLInitializationEvent());
	}

	@Test
	public void loadRegistersTheMazeItemsBindsTheirModelsAndWritesTheConfig() throws Exception {
		load(tmp.getRoot(), Side.CLIENT);
		assertSame(EvvaVia.mazeMap, GameRegistry.ITEMS.get(new ResourceLocation("evvavia", "mazemap")));
		assertSame(EvvaVia.maze, GameRegistry.BLOCKS.get(new ResourceLocation("evvavia", "maze")));
		Item blockItem = GameRegistry.ITEMS.get(new ResourceLocation("evvavia", "maze"));
		assertSame(EvvaVia.maze, ((ItemBlock) blockItem).getBlock());
		assertTrue(new File(tmp.getRoot(), "evvavia.cfg").isFile());

		Map<Integer, ModelResourceLocation> maps = ModelLoader.MODELS.get(EvvaVia.mazeMap);
		Map<Integer, ModelResourceLocation> blocks = ModelLoader.MODELS.get(blockItem);
		// Metas 0 to 11 of the block item all share evvavia:maze, while only damages 0 to 5 of the
		// map have models of their own, e.g. damage 3 is bound to evvavia:mazemap3.
		for (int meta = 0; meta < 12; meta++) {
			if (meta < 6) assertModel("evvavia:mazemap" + meta, maps.get(meta));
			assertModel("evvavia:maze", blocks.get(meta));
		}
	}

	@Test
	public void serverLoadBindsNoModels() {
		load(tmp.getRoot(), Side.SERVER);
		assertNull(ModelLoader.MODELS.get(EvvaVia.mazeMap));
	}

	@Test
	public void mapNamesComeFromTheLangFile() {
		load(tmp.getRoot(), Side.CLIENT);
		String[] names = {"Zombie Maze Map", "Skeleton Maze Map", "Creeper Maze Map", "Wither Skeleton Maze Map", "Dragon Maze Map", "Player Maze Map", "Maze Map"};
		// Damage 6 has no variant of its own and gets the plain name "Maze Map".
		for (int damage = 0; damage < names.length; damage++) {
			assertEquals(names[damage], EvvaVia.mazeMap.func_77653_i(new ItemStack(EvvaVia.mazeMap, 1, damage)));
		}
	}

	private void assertModel(String name, ModelResourceLocation model) throws Exception {
		assertEquals(name, model.toString());
		// The variant must be "inventory", and the path names models/item/<path>.json.
		assertEquals("inventory", model.variant);
		assertResources("models/item/" + model.path);
	}

	/** The model exists, and each model or texture of the mod that it names. */
	private void assertResources(String model) throws Exception {
		InputStream in = getClass().getResourceAsStream("/assets/evvavia/" + model + ".json");
		assertNotNull(model, in);
		try (Scanner json = new Scanner(in, "UTF-8")) {
			// Reads the whole stream as one token through the \A delimiter, then finds every
			// quoted evvavia: name in it.
			Matcher named = Pattern.compile("\"evvavia:([^\"]+)\"").matcher(json.useDelimiter("\\A").next());
			while (named.find()) {
				// A name that is also a model is checked recursively, so a chain of parent models
				// is followed down to its textures; any other name must exist as a PNG under
				// textures.
				if (getClass().getResource("/assets/evvavia/models/" + named.group(1) + ".json") != null) assertResources("models/" + named.group(1));
				else assertNotNull(named.group(1), getClass().getResource("/assets/evvavia/textures/" + named.group(1) + ".png"));
			}
		}
	}
}
