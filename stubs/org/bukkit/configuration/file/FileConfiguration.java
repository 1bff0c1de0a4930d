// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root){
	
	public String getString(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}
