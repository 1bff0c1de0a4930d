// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration{
	
	public static FileConfiguration loadConfiguration(File file){
		try {
			return new FileConfiguration(new Yaml().load(Files.readString(file.toPath())));
		} catch (Exception e) {
			return new FileConfiguration(null);
		}
	}
}
