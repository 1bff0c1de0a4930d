// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Bukkit's getPlayer returns a HumanEntity, not a Player.
 */
public record InventoryOpenEvent(Player getPlayer, Inventory getInventory){
	
	public record Inventory(InventoryType getType, Location getLocation){}
}
