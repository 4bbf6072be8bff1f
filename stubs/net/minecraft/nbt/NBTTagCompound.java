// Stand-in for Minecraft's net.minecraft.nbt.NBTTagCompound: named tags (short, int, string, list, compound).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
	final Map<String, Object> tags = new LinkedHashMap<String, Object>();

	public boolean func_82582_d() {
		return tags.isEmpty();
	}

	public Object func_74781_a(String key) {
		return tags.get(key);
	}

	public NBTTagCompound func_74775_l(String key) {
		// A missing key gives null here, whereas Minecraft gives an empty compound.
		return (NBTTagCompound)tags.get(key);
	}

	/** The list under key; every list here holds compounds (type 10). */
	public NBTTagList func_150295_c(String key, int type) {
		// The type is ignored, and a missing key gives null rather than Minecraft's empty list.
		return (NBTTagList)tags.get(key);
	}

	private Number number(String key) {
		Object tag = tags.get(key);
		return tag instanceof Number ? (Number)tag : 0;
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public String func_74779_i(String key) {
		Object tag = tags.get(key);
		return tag instanceof String ? (String)tag : "";
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public void func_74782_a(String key, Object tag) {
		tags.put(key, tag);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}
}
