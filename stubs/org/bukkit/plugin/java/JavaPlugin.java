// Bukkit stand-in and a plain server
package org.bukkit.plugin.java;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin named in plugin.yml, feeds it inventory-open events read from the scanner, then
 * disables it.
 */
public abstract class JavaPlugin{
	
	private final Server server = new Server(new PluginManager(new ArrayList<>()));
	private File dataFolder;
	private boolean enabled = true;
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public Server getServer(){
		return server;
	}
	
	public File getDataFolder(){
		return dataFolder;
	}
	
	public boolean isEnabled(){
		return enabled;
	}
	
	public Logger getLogger(){
		return Logger.getGlobal();
	}
	
	public record Server(PluginManager getPluginManager){}
	
	public record PluginManager(List<Listener> listeners){
		
		public void registerEvents(Listener listener, JavaPlugin plugin){
			listeners.add(listener);
		}
		
		/**
		 * Unlike Bukkit, this skips onDisable and drops every listener.
		 */
		public void disablePlugin(JavaPlugin plugin){
			plugin.enabled = false;
			listeners.clear();
		}
	}
	
	public static void run(File plugins, Scanner in) throws Exception{
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugins.mkdir();
		plugin.dataFolder = new File(plugins, description.get("name"));
		plugin.onEnable();
		while(in.hasNext()){
			Object event = new InventoryOpenEvent(new Player(in.next()), new InventoryOpenEvent.Inventory(InventoryType.valueOf(in.next()), new Location(new Location.World(in.next()), in.nextDouble(), in.nextDouble(), in.nextDouble())));
			for(Listener listener : plugin.server.getPluginManager().listeners()){
				for(Method method : listener.getClass().getMethods()){
					// Unlike Bukkit, every handler gets every event, whatever its parameter type.
					if(method.isAnnotationPresent(EventHandler.class)){
						method.invoke(listener, event);
					}
				}
			}
		}
		plugin.onDisable();
	}
	
	public static void main(String[] args) throws Exception{
		run(new File("plugins"), new Scanner(System.in));
	}
}
