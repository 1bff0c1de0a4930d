/*
 * Runs the plugin as a plain server four times and checks that only chest openings reach today's
 * numbered log files.
 */
package fr.tordedor.logchest;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.LocalDate;
import java.util.Scanner;

import org.apache.commons.io.FileUtils;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest{
	
	@Test
	public void logsOpenedChestsAndKeepsNonEmptyLogs() throws Exception{
		File plugins = new File("target/plugins");
		FileUtils.deleteDirectory(plugins);
		JavaPlugin.run(plugins, new Scanner("Steve CHEST world 1 64 -2\nAlex FURNACE world 0 0 0"));
		// This empty run must not take the next file number, or Alex's line would not land in the
		// -1 file read below.
		JavaPlugin.run(plugins, new Scanner(""));
		JavaPlugin.run(plugins, new Scanner("Alex CHEST nether 3 5 7"));
		JavaPlugin.run(new File("target/none/plugins"), new Scanner(""));
		String name = plugins + "/LogChest/clogs/chests-" + LocalDate.now();
		String logs = FileUtils.readFileToString(new File(name + "-0.log")) + FileUtils.readFileToString(new File(name + "-1.log"));
		// Coordinates are written as doubles, so 1 becomes 1.0, and the FURNACE event is absent.
		assertTrue(logs.matches("[\\d:]{8} Steve at x1.0 y64.0 z-2.0 in world 'world'\n[\\d:]{8} Alex at x3.0 y5.0 z7.0 in world 'nether'\n"));
	}
}
