// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Unlike Bukkit, it keeps no defaults and cannot be changed.
 */
public record FileConfiguration(Object root){
	
	public String getString(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return Objects.toString(value, null);
	}
}
