// Stand-in for Forge 1.10.2's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
	private final File configFile;
	private final Side side;

	public FMLPreInitializationEvent(Class<?> modClass, File configDir, Side side) {
		this.configFile = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
		this.side = side;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}

	public Side getSide() {
		return side;
	}
}
