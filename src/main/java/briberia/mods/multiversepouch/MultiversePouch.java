/*
 * Mod entry point. During pre-init it loads and saves the suggested config file, then creates the
 * pouch item, sets its texture string and registers it. During init it adds a shaped recipe for
 * that item. The recipe reads the static itemMultiversePouch field, so pre-init must have assigned
 * it before init runs.
 */
package briberia.mods.multiversepouch;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

import briberia.mods.multiversepouch.item.ItemMultiversePouch;

@Mod(modid = MultiversePouch.MODID, name = MultiversePouch.MODNAME, version = MultiversePouch.VERSION)
public class MultiversePouch {

	public static final String MODID = "briberia_multiversepouch";
	public static final String MODNAME = "MultiversePouch";
	public static final String VERSION = "v1.2";

	public static String FILENAME = null;

	public static Item itemMultiversePouch;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		Configuration config = new Configuration(event.getSuggestedConfigurationFile());

		config.load();
		config.save();

		// Stored in a static field so that init, which runs later, can use the same instance for
		// the recipe output.
		itemMultiversePouch = new ItemMultiversePouch();

		itemMultiversePouch.func_111206_d("briberia_multiversepouch:itemmultiversepouch");

		GameRegistry.registerItem(itemMultiversePouch, "itemmultiversepouch");

	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		// The three rows form a 3x3 grid. "L L" leaves the top middle cell empty, so the recipe
		// takes seven L items around one E in the centre: 2 + 2 + 3 = 7.
		GameRegistry.addRecipe(new ItemStack(itemMultiversePouch), "L L", "LEL", "LLL", 'L', Items.field_151116_aA, 'E',
			Items.field_151079_bi);
	}
}
