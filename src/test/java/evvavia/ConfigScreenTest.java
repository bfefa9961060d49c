/*
 * Opens the mod's config screen through the factory named by @Mod, after a client-side load into a
 * temporary folder, and checks what the screen lists and when its edits reach EvvaVia's fields.
 * open runs before each test, so each test starts from a fresh load and a fresh screen.
 */
package evvavia;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

public class ConfigScreenTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private GuiConfig screen;

	/** Opens the config screen as the Mods list does, through the factory named in @Mod. */
	@Before
	public void open() throws Exception {
		LoadTest.load(tmp.getRoot(), Side.CLIENT);
		IModGuiFactory factory = (IModGuiFactory) Class.forName(EvvaVia.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		factory.initialize(new Minecraft());
		screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
	}

	/**
	 * Finds an option by exact name; a missing one fails the test with an AssertionError.
	 */
	private IConfigElement option(String name) {
		for (IConfigElement element : screen.configElements) {
			if (element.getName().equals(name)) return element;
		}
		throw new AssertionError(name + " is not on the screen");
	}

	@Test
	public void theScreenListsTheFourOptionsAndDoneAppliesAChange() {
		assertEquals(GuiConfigMaze.class, screen.getClass());
		// Exactly four options: Top, Bottom, Set Free and Wall Height.
		assertEquals(4, screen.configElements.size());
		option("Top");
		option("Bottom");
		option("Set Free");
		option("Wall Height").set("9");
		screen.done();
		assertEquals(9, EvvaVia.wallHeight);
	}

	@Test
	public void aChangeEventForAnotherModChangesNothing() {
		int before = EvvaVia.wallHeight;
		option("Wall Height").set(String.valueOf(before + 1));
		// The edit is set but done() is never called, and a changed-config event for another mod
		// id must not apply it.
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, false, false));
		assertEquals(before, EvvaVia.wallHeight);
	}
}
