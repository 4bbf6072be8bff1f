/*
 * Item that acts only on the server side when used. It takes a string from the held stack as a
 * namespace, builds a pouch inventory for it, fills that inventory from the matching saved file
 * and shows it to the player. Contents live on disk between uses, not in the item stack.
 */
package briberia.mods.multiversepouch.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.inventory.InventoryMultiversePouch;
import briberia.mods.multiversepouch.util.InventoryOperator;

public class ItemMultiversePouch extends Item {
	public ItemMultiversePouch() {

		func_77637_a(CreativeTabs.field_78040_i);
		// カーソルを合った時に出てくる名前を決めてる模様
		func_77655_b("MultiversePouch");
		func_77625_d(1);
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
		float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			// Any two held stacks that give the same string share one file, data_<namespace>.dat,
			// and therefore share the same contents.
			String namespace = player.func_70694_bm().func_82833_r();

			InventoryMultiversePouch inventory = new InventoryMultiversePouch(namespace);
			InventoryOperator io = new InventoryOperator();
			// The return value is not used. The inventory is filled in place, and when no file
			// exists it stays empty.
			io.loadInventoryFromFile(inventory, "MultiversePouch", namespace, world);
			if (inventory != null) {
				inventory.setPlayer(player);
				player.func_71007_a(inventory);
			}
			return true;
		}

		return false;
	}
}
