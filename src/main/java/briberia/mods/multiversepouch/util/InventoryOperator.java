/*
 * Saves a pouch inventory as a compressed NBT file named data_<sub>.dat inside foldername under a
 * save folder. On save, each stack's numeric id is swapped for its string key from the FML
 * ItemData list in the world's level.dat. On load, the key is mapped back to this world's number
 * and the file is deleted. The player sits in a static field, so every instance shares it.
 */
package briberia.mods.multiversepouch.util;

import cpw.mods.fml.relauncher.FMLInjectionData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class InventoryOperator {

	ItemStack itemstack;

	/**
	 * Static, so setPlayer on one instance changes what getPlayer returns on every other instance.
	 */
	private static EntityPlayer player;
	String ext = ".dat";

	public File saveFolder() {
		return (File)FMLInjectionData.data()[6];
	}

	public void setPlayer(EntityPlayer player) {
		InventoryOperator.player = player;
	}

	public EntityPlayer getPlayer() {
		return player;
	}

	/**
	 * Reads level.dat from the world's save directory and returns the ItemData list under FML,
	 * read as compounds (tag type 10). Each entry pairs a string key K with a numeric value V.
	 * Returns null on an I/O error.
	 */
	public NBTTagList getWorldIDPair(World worldIn) {
		File file = new File(worldIn.func_72860_G().func_75765_b(), "level.dat");
		try {
			FileInputStream filein = new FileInputStream(file);
			DataInputStream datain = new DataInputStream(filein);
			NBTTagCompound leveldat = CompressedStreamTools.func_74796_a(datain);
			datain.close();
			filein.close();

			return leveldat.func_74775_l("FML").func_150295_c("ItemData", 10);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;

	}

	public InventoryBasic loadInventoryFromFile(InventoryBasic inv, String foldername, String sub, World worldIn) {
		System.out.println("read");
		File folder = new File(saveFolder(), foldername);
		File file = new File(folder, "data_" + sub + this.ext);
		// A missing file, or a name that resolves outside the folder, returns null before any slot
		// is cleared.
		if (!isInsideFolder(folder, file) || !file.exists()) return null;

		// Every slot is emptied first, so slots absent from the file end up empty instead of
		// keeping old stacks.
		for (int i = 0; i < inv.func_70302_i_(); i++)
			inv.func_70299_a(i, null);

		boolean hasNext = true;
		try {
			FileInputStream filein = new FileInputStream(file);
			DataInputStream datain = new DataInputStream(filein);
			NBTTagCompound contents = CompressedStreamTools.func_74794_a(datain);
			datain.close();
			filein.close();
			NBTTagList pair = getWorldIDPair(worldIn);

			if (contents.func_82582_d()) hasNext = false;

			int i = 0;
			// Keys run data_0, data_1, and so on. With data_0 and data_1 present and data_2
			// absent, the loop reads exactly two entries.
			while (hasNext) {
				NBTTagCompound item = (NBTTagCompound)contents.func_74781_a("data_" + i);
				int j = item.func_74762_e("Slot");
				String id = item.func_74779_i("id");
				int checked = 0;
				boolean matched = false;
				int i_id = 0;
				// map the saved string id back to this world's numeric id
				while (!matched && checked < pair.func_74745_c()) {
					NBTTagCompound entry = pair.func_150305_b(checked);
					if (entry.func_74779_i("K").equals(id)) {
						matched = true;
						i_id = entry.func_74762_e("V");
					}
					checked++;
				}
				item.func_82580_o("id");
				// The id is overwritten even when no key matched. The check on the next line is
				// what keeps such entries out of the inventory.
				item.func_74777_a("id", (short)i_id);

				// Items this world does not know, and slot numbers outside 0..size-1, are skipped.
				if (matched && (j >= 0) && (j < inv.func_70302_i_())) inv.func_70299_a(j, ItemStack.func_77949_a(item));

				if (contents.func_74781_a("data_" + (i + 1)) == null) hasNext = false;

				i++;
			}
			// The file is removed once it has been read, so the contents exist only in the open
			// inventory until the next write.
			file.delete();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return inv;
	}

	public boolean writeInventoryToFile(InventoryBasic inv, String foldername, String sub, World worldIn) {
		System.out.println("write");
		File folder = new File(saveFolder(), foldername);
		// mkdir creates only the last folder level. It quietly does nothing if the folder already
		// exists.
		folder.mkdir();
		try {
			inv.func_145825_b();

			NBTTagCompound inventory = inventoryList(inv, worldIn);
			// An empty inventory writes no file. Because load has already deleted the old one, an
			// emptied pouch leaves nothing on disk.
			if (!inventory.func_82582_d()) {
				File file = new File(folder, "data_" + sub + this.ext);
				if (!isInsideFolder(folder, file)) return false;
				FileOutputStream fileout = new FileOutputStream(file);
				DataOutputStream dataout = new DataOutputStream(fileout);
				CompressedStreamTools.func_74800_a(inventory, dataout);

				dataout.close();
				fileout.close();
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Both paths are resolved canonically, so a sub containing ".." that points elsewhere fails
	 * the prefix test.
	 */
	private boolean isInsideFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath();
			// The trailing separator stops a sibling such as MultiversePouch2 from passing as a
			// prefix match for MultiversePouch.
			if (!base.endsWith(File.separator)) base = base + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Builds one compound holding an entry for each non-empty stack whose numeric id appears in
	 * the ItemData list. Each entry stores the stack's string key and its original slot.
	 */
	public NBTTagCompound inventoryList(InventoryBasic inv, World worldIn) {
		NBTTagCompound comp = new NBTTagCompound();
		int invsize = inv.func_70302_i_();
		int number = 0;
		NBTTagList pair = getWorldIDPair(worldIn);

		for (int i = 0; i < invsize; ++i) {
			ItemStack itemstack = inv.func_70301_a(i);
			if (itemstack != null) {
				NBTTagCompound item = new NBTTagCompound();
				itemstack.func_77955_b(item);
				// The slot is saved separately because entry numbers are packed. For example,
				// stacks in slots 3 and 10 become data_0 with Slot 3 and data_1 with Slot 10.
				item.func_74768_a("Slot", i);
				short id = item.func_74765_d("id");
				int checked = 0;
				boolean matched = false;
				String s_id = null;
				// store the item by its string id so it survives across worlds
				while (!matched && checked < pair.func_74745_c()) {
					NBTTagCompound entry = pair.func_150305_b(checked);
					if (entry.func_74765_d("V") == id) {
						matched = true;
						s_id = entry.func_74779_i("K");
					}
					checked++;
				}
				// Skipping here leaves number unchanged, so the keys stay consecutive, which the
				// loader depends on to know where to stop.
				if (!matched) continue;
				item.func_82580_o("id");
				item.func_74778_a("id", s_id);
				comp.func_74782_a("data_" + number, item);
				++number;
			}
		}
		return comp;
	}

	/**
	 * Returns the count of non-empty slots, from 0 up to the inventory size.
	 */
	public int isExistingItems(InventoryBasic inv) {
		// 1以上ならtrue
		int exists = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack itemstack = inv.func_70301_a(i);
			if (itemstack != null) exists++;
		}
		return exists;
	}
}
