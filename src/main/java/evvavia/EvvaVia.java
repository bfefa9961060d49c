/*
 * Sets up a mod that adds a six-variant map item and a maze block, and keeps four settings read
 * from a config file. preInit must run first: it creates the Configuration, loads the settings
 * through syncConfig, registers the item, six recipes, the block and its ItemBlock, and on the
 * client binds their models. init then registers a handler so that config edits made in game run
 * syncConfig again. The static fields are shared state: ItemMazeMap reads maze and setFree, and
 * GuiConfigMaze reads config.
 */
package evvavia;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = EvvaVia.MOD_ID, name = EvvaVia.MOD_NAME, version = EvvaVia.MOD_VERSION, guiFactory = "evvavia.GuiConfigFactoryMaze", acceptedMinecraftVersions = "[1.10.2]")
public class EvvaVia
{
    public static final String MOD_ID      = "evvavia";
    public static final String MOD_NAME    = "HellMaze";
    public static final String MOD_VERSION = "1.10.2_2";

    /**
     * Set in preInit and null before it; ItemMazeMap places states of this block.
     */
    public static Block maze;
    public static Item mazeMap;
    /**
     * These four initial values are the defaults for the first syncConfig. Later syncs pass the
     * current value as the default, so a missing entry is written back with whatever is loaded
     * now.
     */
    public static boolean setTop = true;
    public static boolean setBottom = false;
    public static boolean setFree = false;
    public static int wallHeight = 3;
    /**
     * Null until preInit. syncConfig and GuiConfigMaze dereference it, so neither may run earlier.
     */
    public static Configuration config;

    /**
     * Non-static inner class, so it can only be created from a EvvaVia instance, as init does.
     */
    public class ConfigChangeHandler {
        @SubscribeEvent
        public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
        {
            // The event is posted for every mod's config screen, so only edits to this mod's
            // settings trigger a reload.
            if(event.getModID().equals(EvvaVia.MOD_ID))
            {
                syncConfig();
            }
        }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	// Created before anything else so that the syncConfig call below has a file to read.
    	config = new Configuration(event.getSuggestedConfigurationFile());
    	syncConfig();
        // Each chained call returns the item, so the finished item can be assigned to the static
        // field before the recipes below reference it.
        mazeMap = new ItemMazeMap().func_77655_b("mazemap").func_77627_a(true).func_77625_d(1).func_77637_a(CreativeTabs.field_78028_d);
        GameRegistry.register(mazeMap, new ResourceLocation(MOD_ID,"mazemap"));
        // Each recipe takes one of the same first item plus one of the second item with a chosen
        // damage value, mapping second-item damage 2, 0, 4, 1, 5, 3 to map damage 0 through 5. For
        // example, damage 4 gives map variant 2.
        GameRegistry.addShapelessRecipe(new ItemStack(mazeMap, 1, 0), new ItemStack(Items.field_151148_bJ, 1), new ItemStack(Items.field_151144_bL, 1, 2));
        GameRegistry.addShapelessRecipe(new ItemStack(mazeMap, 1, 1), new ItemStack(Items.field_151148_bJ, 1), new ItemStack(Items.field_151144_bL, 1, 0));
        GameRegistry.addShapelessRecipe(new ItemStack(mazeMap, 1, 2), new ItemStack(Items.field_151148_bJ, 1), new ItemStack(Items.field_151144_bL, 1, 4));
        GameRegistry.addShapelessRecipe(new ItemStack(mazeMap, 1, 3), new ItemStack(Items.field_151148_bJ, 1), new ItemStack(Items.field_151144_bL, 1, 1));
        GameRegistry.addShapelessRecipe(new ItemStack(mazeMap, 1, 4), new ItemStack(Items.field_151148_bJ, 1), new ItemStack(Items.field_151144_bL, 1, 5));
        GameRegistry.addShapelessRecipe(new ItemStack(mazeMap, 1, 5), new ItemStack(Items.field_151148_bJ, 1), new ItemStack(Items.field_151144_bL, 1, 3));

        // The chain returns the block itself, so the configured block can be stored in the static
        // field.
        maze = new BlockMaze().func_149711_c(0.0F).func_149752_b(6000.0F).func_149715_a(0.0F).func_149663_c("maze");
        GameRegistry.register(maze,new ResourceLocation(MOD_ID, "maze"));
        // The ItemBlock shares the evvavia:maze name with its block and is kept in a local so that
        // its models can be bound below.
        ItemBlock mazeItem = GameRegistry.register(new ItemBlock(maze),new ResourceLocation(MOD_ID, "maze"));

        // ModelLoader is client-side, so this side check keeps it from running on a dedicated
        // server.
        if(event.getSide().isClient()) {
            // Model names end with the variant number; variant 3 uses evvavia:mazemap3.
            ModelLoader.setCustomModelResourceLocation(mazeMap, 0, new ModelResourceLocation(MOD_ID+":mazemap0", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeMap, 1, new ModelResourceLocation(MOD_ID+":mazemap1", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeMap, 2, new ModelResourceLocation(MOD_ID+":mazemap2", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeMap, 3, new ModelResourceLocation(MOD_ID+":mazemap3", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeMap, 4, new ModelResourceLocation(MOD_ID+":mazemap4", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeMap, 5, new ModelResourceLocation(MOD_ID+":mazemap5", "inventory"));
            // All twelve metadata values, 0 to 11, point at the same evvavia:maze inventory model,
            // so every variant shows one icon.
            ModelLoader.setCustomModelResourceLocation(mazeItem, 0, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 1, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 2, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 3, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 4, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 5, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 6, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 7, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 8, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 9, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 10, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
            ModelLoader.setCustomModelResourceLocation(mazeItem, 11, new ModelResourceLocation(MOD_ID+":maze", "inventory"));
        }

        // Saves unconditionally, whereas syncConfig only saves when an entry changed.
        config.save();
    }

    /**
     * Called from preInit and after every in-game edit. Each getter returns the stored value, or
     * the passed default if the entry is missing, in which case it also creates the entry with the
     * given comment.
     */
    public static void syncConfig() {
    	setTop = config.getBoolean("Top", "general", setTop, "generate top");
    	setBottom = config.getBoolean("Bottom", "general", setBottom, "generate bottom");
    	setFree = config.getBoolean("Set Free", "general", setFree, "set posY 1 ?");
    	// The allowed range of 0 to 200 is recorded with the entry. A missing entry is filled with
    	// the current wallHeight, which starts at 3.
    	wallHeight = config.getInt("Wall Height", "general", wallHeight, 0, 200, "wall height");

        // Writing only when a getter added or altered an entry keeps an unchanged file from being
        // rewritten on every sync.
        if (config.hasChanged()) {
        	config.save();
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // ConfigChangedEvent is posted on the FML bus, so the handler must be registered there and
        // not on another bus.
        FMLCommonHandler.instance().bus().register(new ConfigChangeHandler());
    }

}
