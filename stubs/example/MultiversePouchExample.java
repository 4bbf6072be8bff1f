// The example start: plays the host (Forge's loader, a server world, a player, an anvil) around the mod.
package example;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.FMLInjectionData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.MultiversePouch;

/**
 * Arguments: a game folder, a pouch name, then items as NAME:COUNT to put into the pouch.
 */
public class MultiversePouchExample {
	public static void main(String[] args) throws Exception {
		File game = new File(args[0]);
		FMLInjectionData.minecraftHome = game;
		MultiversePouch mod = new MultiversePouch();
		mod.preInit(new FMLPreInitializationEvent(new File(game, "config/" + MultiversePouch.MODID + ".cfg")));
		mod.init(new FMLInitializationEvent());

		ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch);
		pouch.func_151001_c(args[1]);
		World world = new World(new File(game, "saves/world"), false);
		EntityPlayer player = new EntityPlayer(world, pouch);
		// Minecraft calls this when a player uses the held item on a block; here it is called once
		// directly, as if the pouch were used on the block at 0,64,0 from its top face (side 1).
		player.func_70694_bm().field_151002_e.func_77648_a(pouch, player, world, 0, 64, 0, 1, 0, 0, 0);

		InventoryBasic inventory = player.field_71070_bA;
		List<String> names = new ArrayList<String>(Item.field_150901_e.keySet());
		for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
			ItemStack stack = inventory.func_70301_a(slot);
			if (stack != null) System.out.println("slot " + slot + ": "
				+ names.get(Item.func_150891_b(stack.field_151002_e)) + " x" + stack.field_77994_a);
		}
		for (int slot = 0, i = 2; i < args.length; slot++) {
			if (inventory.func_70301_a(slot) != null) continue;
			int colon = args[i].lastIndexOf(':');
			ItemStack stack = new ItemStack(Item.field_150901_e.get(args[i].substring(0, colon)));
			stack.field_77994_a = Integer.parseInt(args[i++].substring(colon + 1));
			inventory.func_70299_a(slot, stack);
		}
		player.func_71053_j();
		System.out.println("MultiversePouch: " + Arrays.toString(new File(game, "MultiversePouch").list()));
	}
}
