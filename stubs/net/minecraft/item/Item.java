// Stand-in for Minecraft's net.minecraft.item.Item: the game's item id table and an item's settings.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	/** The id table: items by name; an item's numeric id is its place in the table. */
	public static final Map<String, Item> field_150901_e = new LinkedHashMap<String, Item>();

	public CreativeTabs field_77701_a;
	public String field_77774_bZ;
	public int field_77777_bU = 64;
	public String field_111218_cA;

	public static int func_150891_b(Item item) {
		return new ArrayList<Item>(field_150901_e.values()).indexOf(item);
	}

	public static Item func_150899_d(int id) {
		return new ArrayList<Item>(field_150901_e.values()).get(id);
	}

	public void func_77637_a(CreativeTabs tab) {
		field_77701_a = tab;
	}

	public void func_77655_b(String name) {
		field_77774_bZ = name;
	}

	public void func_77625_d(int size) {
		field_77777_bU = size;
	}

	public void func_111206_d(String texture) {
		field_111218_cA = texture;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
		float hitX, float hitY, float hitZ) {
		return false;
	}
}
