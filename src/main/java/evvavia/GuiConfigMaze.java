/*
 * Builds the in-game config screen from the "general" category of EvvaVia.config, so it needs
 * preInit to have created that config.
 */
package evvavia;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;

public class GuiConfigMaze extends GuiConfig
{
    public GuiConfigMaze(GuiScreen parentScreen)
    {
        super(parentScreen, new ConfigElement(EvvaVia.config.getCategory("general")).getChildElements(), EvvaVia.MOD_ID, false, false, GuiConfig.getAbridgedConfigPath(EvvaVia.config.toString()));
    }
}
