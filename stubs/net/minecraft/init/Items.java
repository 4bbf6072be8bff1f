// Stand-in for Minecraft's net.minecraft.init.Items: the two items of the pouch's recipe.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151116_aA = new Item();
	public static final Item field_151079_bi = new Item();

	static {
		Item.field_150901_e.put("minecraft:leather", field_151116_aA);
		Item.field_150901_e.put("minecraft:ender_pearl", field_151079_bi);
	}
}
