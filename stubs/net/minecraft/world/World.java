// Stand-in for Minecraft's net.minecraft.world.World: a world folder; a server world writes its level.dat.
package net.minecraft.world;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.item.Item;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class World {
	public final boolean field_72995_K;
	private final File folder;

	/**
	 * Minecraft's World takes a save handler; this one takes a folder and, unless it is remote,
	 * writes a level.dat of item ids.
	 */
	public World(File folder, boolean remote) throws IOException {
		this.folder = folder;
		field_72995_K = remote;
		if (remote) return;
		NBTTagList ids = new NBTTagList();
		for (String name : Item.field_150901_e.keySet()) {
			NBTTagCompound pair = new NBTTagCompound();
			pair.func_74778_a("K", name);
			pair.func_74768_a("V", Item.func_150891_b(Item.field_150901_e.get(name)));
			ids.func_74742_a(pair);
		}
		NBTTagCompound fml = new NBTTagCompound();
		fml.func_74782_a("ItemData", ids);
		NBTTagCompound level = new NBTTagCompound();
		level.func_74782_a("FML", fml);
		folder.mkdirs();
		CompressedStreamTools.func_74799_a(level, new FileOutputStream(new File(folder, "level.dat")));
	}

	/** The save handler: the world itself here. */
	public World func_72860_G() {
		return this;
	}

	public File func_75765_b() {
		return folder;
	}
}
