// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayer: a player in a world, holding a stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer {
	public final World field_70170_p;
	/** The inventory on the player's chest screen, null when none is open. */
	public InventoryBasic field_71070_bA;
	private final ItemStack held;

	public EntityPlayer(World world, ItemStack held) {
		field_70170_p = world;
		this.held = held;
	}

	public ItemStack func_70694_bm() {
		return held;
	}

	public void func_71007_a(InventoryBasic inventory) {
		field_71070_bA = inventory;
		inventory.func_70295_k_();
	}

	public void func_71053_j() {
		field_71070_bA.func_70305_f();
		field_71070_bA = null;
	}
}
