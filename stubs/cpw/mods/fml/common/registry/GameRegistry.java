// Stand-in for Forge's cpw.mods.fml.common.registry.GameRegistry: enters items in the id table, keeps recipes.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
	/** Shaped recipes by output item: the rows, then each key char with its item. */
	public static final Map<Item, Object[]> recipes = new HashMap<Item, Object[]>();

	public static void registerItem(Item item, String name) {
		Item.field_150901_e.put(name, item);
	}

	public static void addRecipe(ItemStack output, Object... recipe) {
		recipes.put(output.field_151002_e, recipe);
	}
}
