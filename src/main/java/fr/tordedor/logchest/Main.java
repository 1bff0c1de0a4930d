/*
 * Records chest events to a per-session log file in the plugin data folder. On enable it registers
 * the chest listener, loads the date and hour patterns from config.yml (copying the bundled
 * default on first run), then creates a fresh log file; logChest appends one timestamped line per
 * call, and on disable an empty log is deleted.
 */
package fr.tordedor.logchest;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	private static Main instance;
	private File logfile;
	private String dateFormat;
	private String hourFormat;
	private File logFile;

	@Override
	public void onEnable(){
		instance = this;
		getServer().getPluginManager().registerEvents(new ChestListener(), this);
		setupConfiguration();
		// Setup disables the plugin when the config cannot be written; the log file is then never
		// created and stays null, which onDisable checks for.
		if(!isEnabled()){
			return;
		}
		logFile = newLogfile();
	}
	
	@Override
	public void onDisable(){
		if(logFile == null){
			return;
		}
		try {
			String content = FileUtils.readFileToString(logFile);
			// A session with no logged chest leaves no file behind; if reading fails, the file is
			// kept.
			if(content.isEmpty()){
				logFile.delete();
			}
		} catch (IOException e) {}
	}
	
	//Return the instance of the plugin
	public static Main getInstance(){
		return instance;
	}
	
	public File newLogfile(){
		File dir = new File(getDataFolder(), "/clogs/");
		dir.mkdir();
		DateFormat dateFormat = new SimpleDateFormat(this.dateFormat); //Loading date format
		Date date = new Date();
		String filename = "chests-" + dateFormat.format(date) + "-0.log";
		File file = new File(dir, filename);
		int i = 0;
		// Probes numbered suffixes until an unused name is found, so several starts on the same
		// date each get their own file.
		while(file.exists()){
			filename = "chests-" + dateFormat.format(date) + "-" + i + ".log";
			file = new File(dir, filename);
			i++;
		}
		try {
			System.out.println(file);
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}
	
	public void logChest(Location location, Player player){
		DateFormat dateFormat = new SimpleDateFormat(hourFormat);
		String message = dateFormat.format(new Date()) + " ";
		message += player.getDisplayName() + " at ";
		message += "x" + location.getX() + " ";
		message += "y" + location.getY() + " ";
		message += "z" + location.getZ() + " ";
		message += "in world '" + location.getWorld().getName() + "'\n";
		try {
			// The true flag appends, keeping earlier lines of the session.
			FileUtils.writeStringToFile(logFile, message, true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void setupConfiguration() {
		File configFile = new File(getDataFolder(), "config.yml");
		URL originalFile = getClass().getResource("/config.yml");

		File dir = getDataFolder();
		dir.mkdir();
		
		if(!configFile.exists()){
			try {
				configFile.createNewFile();
				FileUtils.copyURLToFile(originalFile, configFile);
			} catch (IOException e) {
				getLogger().info("Unable to treat the configuration file, stopping.");
				e.printStackTrace();
				getServer().getPluginManager().disablePlugin(this);
			}
		}
		
		// The two patterns feed SimpleDateFormat in newLogfile and logChest, so they must be valid
		// patterns.
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		dateFormat = config.getString("logchest.dformat");
		hourFormat = config.getString("logchest.hformat");
	}
}
