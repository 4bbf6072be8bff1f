// Stand-in for Forge's net.minecraftforge.common.config.Configuration: a config file that holds no values.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;

public class Configuration {
	private final File file;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
	}

	public void save() {
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
