// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;

import org.yaml.snakeyaml.Yaml;

/**
 * Any read or parse failure gives an empty configuration, where Bukkit also logs it.
 */
public class YamlConfiguration{
	
	public static FileConfiguration loadConfiguration(File file){
		try {
			return new FileConfiguration(new Yaml().load(java.nio.file.Files.readString(file.toPath())));
		} catch (Exception e) {
			return new FileConfiguration(null);
		}
	}
}
