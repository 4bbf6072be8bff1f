// Stand-in for Minecraft's net.minecraft.creativetab.CreativeTabs: the tools tab.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78040_i = new CreativeTabs();
}
