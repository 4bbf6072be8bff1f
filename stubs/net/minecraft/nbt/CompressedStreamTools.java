// Stand-in for Minecraft's net.minecraft.nbt.CompressedStreamTools: tag files in the named binary tag layout.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new GZIPInputStream(in));
		NBTTagCompound tag = func_74794_a(data);
		data.close();
		return tag;
	}

	public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
		func_74800_a(tag, data);
		data.close();
	}

	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		byte type = in.readByte();
		in.readUTF();
		return (NBTTagCompound)read(type, in);
	}

	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		write(tag, out);
	}

	private static void write(Object tag, DataOutput out) throws IOException {
		if (tag instanceof Short) out.writeShort((Short)tag);
		else if (tag instanceof Integer) out.writeInt((Integer)tag);
		else if (tag instanceof String) out.writeUTF((String)tag);
		else if (tag instanceof NBTTagList) {
			// Lists always declare compound entries, even when empty, while Minecraft writes type
			// 0 for an empty list.
			out.writeByte(10);
			out.writeInt(((NBTTagList)tag).tags.size());
			for (NBTTagCompound entry : ((NBTTagList)tag).tags)
				write(entry, out);
		} else {
			for (Map.Entry<String, Object> entry : ((NBTTagCompound)tag).tags.entrySet()) {
				Object value = entry.getValue();
				out.writeByte(value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof String ? 8
					: value instanceof NBTTagList ? 9 : 10);
				out.writeUTF(entry.getKey());
				write(value, out);
			}
			out.writeByte(0);
		}
	}

	private static Object read(byte type, DataInput in) throws IOException {
		if (type == 2) return in.readShort();
		if (type == 3) return in.readInt();
		if (type == 8) return in.readUTF();
		if (type == 9) {
			NBTTagList list = new NBTTagList();
			byte entryType = in.readByte();
			for (int n = in.readInt(); n > 0; n--)
				list.tags.add((NBTTagCompound)read(entryType, in));
			return list;
		}
		// Only short, int, string, list and compound tags are read here, and other types throw;
		// Minecraft reads every tag type.
		if (type != 10) throw new IOException("Unsupported tag type " + type);
		NBTTagCompound compound = new NBTTagCompound();
		for (byte entry = in.readByte(); entry != 0; entry = in.readByte())
			compound.tags.put(in.readUTF(), read(entry, in));
		return compound;
	}
}
