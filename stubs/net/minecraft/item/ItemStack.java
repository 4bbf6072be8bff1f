// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item, a count and a name given at an anvil.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public final Item field_151002_e;
	public int field_77994_a = 1;
	private String name;

	public ItemStack(Item item) {
		field_151002_e = item;
	}

	public void func_151001_c(String name) {
		this.name = name;
	}

	public String func_82833_r() {
		return name != null ? name : field_151002_e.field_77774_bZ;
	}

	/**
	 * Minecraft writes a byte Count and Damage; this writes an int Count only.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short)Item.func_150891_b(field_151002_e));
		tag.func_74768_a("Count", field_77994_a);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack(Item.func_150899_d(tag.func_74765_d("id")));
		stack.field_77994_a = tag.func_74762_e("Count");
		return stack;
	}
}
