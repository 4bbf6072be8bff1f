/*
 * Runs the pouch mod on a fresh temporary game folder: before each test that folder becomes the
 * game home, preInit then init run, and a server world is made under saves/world. use opens a
 * named pouch on a block for a new player, and fill puts one stack in a slot and closes the pouch
 * again. The checks cover the MultiversePouch/data_NAME.dat files left after closing, reading them
 * back in another world, and the id table kept in each world's level.dat.
 */
package briberia.mods.multiversepouch;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.FMLInjectionData;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.inventory.InventoryMultiversePouch;
import briberia.mods.multiversepouch.util.InventoryOperator;

public class MultiversePouchTest {
	/**
	 * Each test gets a new empty folder, so files do not carry over between tests; the item table
	 * in Item is static and does carry over, which is why the test that adds gone removes it
	 * again.
	 */
	@Rule
	public TemporaryFolder game = new TemporaryFolder();
	private World world;

	@Before
	public void load() throws Exception {
		// The tests look for pouch files under this root, so it is set before the mod starts.
		FMLInjectionData.minecraftHome = game.getRoot();
		MultiversePouch mod = new MultiversePouch();
		mod.preInit(new FMLPreInitializationEvent(file("config/briberia_multiversepouch.cfg")));
		mod.init(new FMLInitializationEvent());
		// The world is made after init, so the id table its level.dat holds already includes the
		// pouch and the recipe items.
		world = new World(file("saves/world"), false);
	}

	private File file(String path) {
		return new File(game.getRoot(), path);
	}

	/** Uses a pouch of that name on a block, as the game does. */
	private static EntityPlayer use(String name, World world) {
		ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch);
		pouch.func_151001_c(name);
		EntityPlayer player = new EntityPlayer(world, pouch);
		// Success is expected exactly when the world is not remote; on a client world no inventory
		// is opened and the field stays null.
		assertEquals(!world.field_72995_K, pouch.field_151002_e.func_77648_a(pouch, player, world, 0, 0, 0, 1, 0, 0, 0));
		return player;
	}

	private void fill(String name, int slot, ItemStack stack) {
		EntityPlayer player = use(name, world);
		// The slot is set straight on the open inventory, and the pouch is saved when the player
		// closes it.
		player.field_71070_bA.func_70299_a(slot, stack);
		player.func_71053_j();
	}

	@Test
	public void preInitWritesTheConfigAndRegistersThePouch() {
		Item pouch = MultiversePouch.itemMultiversePouch;
		assertTrue(file("config/briberia_multiversepouch.cfg").isFile());
		assertSame(pouch, Item.field_150901_e.get("itemmultiversepouch"));
		assertEquals(1, pouch.field_77777_bU);
		assertSame(CreativeTabs.field_78040_i, pouch.field_77701_a);
		assertEquals("briberia_multiversepouch:itemmultiversepouch", pouch.field_111218_cA);
	}

	@Test
	public void initRegistersTheRecipe() {
		// The shape is a ring of leather ('L') with the ender pearl ('E') in the middle and the
		// top middle left open.
		assertArrayEquals(new Object[] { "L L", "LEL", "LLL", 'L', Items.field_151116_aA, 'E', Items.field_151079_bi },
			GameRegistry.recipes.get(MultiversePouch.itemMultiversePouch));
	}

	@Test
	public void openingFillsTheSlotsFromTheSameNamedFileInAnyWorldAndRemovesIt() throws Exception {
		ItemStack pearls = new ItemStack(Items.field_151079_bi);
		pearls.field_77994_a = 2;
		fill("A", 3, new ItemStack(Items.field_151116_aA));
		// This second fill opens A first, so the leather comes back from the file and both stacks
		// are saved together.
		fill("A", 20, pearls);

		World other = new World(file("saves/other"), false);
		InventoryBasic inventory = use("A", other).field_71070_bA;
		assertEquals(27, inventory.func_70302_i_());
		assertEquals(2, new InventoryOperator().isExistingItems(inventory));
		assertSame(Items.field_151116_aA, inventory.func_70301_a(3).field_151002_e);
		assertEquals(2, inventory.func_70301_a(20).field_77994_a);
		assertFalse(file("MultiversePouch/data_A.dat").exists());
		assertEquals(0, new InventoryOperator().isExistingItems(use("B", other).field_71070_bA));

		assertNull(use("A", new World(file("saves/client"), true)).field_71070_bA);
	}

	@Test
	public void closingWritesStringIdsAndAnEmptyPouchNoFile() throws Exception {
		fill("A", 7, new ItemStack(Items.field_151079_bi));
		// The file is read as uncompressed tag data, and the single stack sits in compound data_0
		// with its item's string name and its slot.
		DataInputStream in = new DataInputStream(new FileInputStream(file("MultiversePouch/data_A.dat")));
		NBTTagCompound entry = CompressedStreamTools.func_74794_a(in).func_74775_l("data_0");
		in.close();
		assertEquals("minecraft:ender_pearl", entry.func_74779_i("id"));
		assertEquals(7, entry.func_74762_e("Slot"));

		use("B", world).func_71053_j();
		assertFalse(file("MultiversePouch/data_B.dat").exists());
	}

	@Test
	public void itemsMissingFromTheWorldsIdTableAreLeftOutAndTheRestKept() throws Exception {
		Item gone = new Item();
		Item.field_150901_e.put("gone", gone);
		// The old world is made after gone is entered, so its level.dat knows that item; the setup
		// world's table does not.
		EntityPlayer player = use("A", new World(file("saves/old"), false));
		player.field_71070_bA.func_70299_a(0, new ItemStack(Items.field_151116_aA));
		player.field_71070_bA.func_70299_a(1, new ItemStack(gone));
		player.func_71053_j();
		Item.field_150901_e.remove("gone");

		fill("A", 2, new ItemStack(gone));
		// Because the setup world lacks gone, both gone stacks are dropped and only the leather
		// stays, giving 1.
		assertEquals(1, new InventoryOperator().isExistingItems(use("A", world).field_71070_bA));
	}

	@Test
	public void aNameReachingOutsideTheFolderReadsAndWritesNothingThere() throws Exception {
		fill("C", 0, new ItemStack(Items.field_151116_aA));
		File outside = file("evil.dat");
		assertTrue(file("MultiversePouch/data_C.dat").renameTo(outside));
		// Creating data_x lets MultiversePouch/data_x/../../evil.dat resolve to evil.dat in the
		// game root, which holds the moved C file.
		assertTrue(file("MultiversePouch/data_x").mkdir());
		byte[] before = Files.readAllBytes(outside.toPath());

		fill("x/../../evil", 1, new ItemStack(Items.field_151079_bi));
		// Unchanged bytes mean the escaping name neither read nor wrote that outside file.
		assertArrayEquals(before, Files.readAllBytes(outside.toPath()));
	}

	@Test
	public void writingInAWorldWithoutLevelDatFails() {
		// Deleting level.dat removes the world's id table, so the write must report false instead
		// of saving.
		assertTrue(file("saves/world/level.dat").delete());
		InventoryBasic inventory = new InventoryMultiversePouch("A");
		inventory.func_70299_a(0, new ItemStack(Items.field_151116_aA));
		assertFalse(new InventoryOperator().writeInventoryToFile(inventory, "MultiversePouch", "A", world));
	}
}
