// Stand-in for Minecraft's net.minecraft.inventory.InventoryBasic: a named inventory of fixed slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic {
	private final String title;
	private final ItemStack[] slots;

	public InventoryBasic(String title, boolean hasCustomName, int slots) {
		this.title = title;
		this.slots = new ItemStack[slots];
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	/**
	 * Unlike Minecraft's, this skips capping the count at the stack limit.
	 */
	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public String func_145825_b() {
		return title;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}
}
