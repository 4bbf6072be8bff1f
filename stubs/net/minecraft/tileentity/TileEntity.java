// Stand-in for Minecraft's net.minecraft.tileentity.TileEntity (the type only).
package net.minecraft.tileentity;

public class TileEntity {
}
