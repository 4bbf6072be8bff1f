// Stand-in for Forge's cpw.mods.fml.relauncher.FMLInjectionData: what the loader hands in, the game folder at 6.
package cpw.mods.fml.relauncher;

import java.io.File;

public class FMLInjectionData {
	public static File minecraftHome;

	public static Object[] data() {
		return new Object[] { null, null, null, null, null, null, minecraftHome };
	}
}
