// Bukkit stand-in
package org.bukkit;

/**
 * Holds only a world and x, y, z, while Bukkit's Location also carries yaw and pitch.
 */
public record Location(World getWorld, double getX, double getY, double getZ){
	
	public record World(String getName){}
}
