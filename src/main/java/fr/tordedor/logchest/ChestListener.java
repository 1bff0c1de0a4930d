/*
 * Forwards each opening of a chest inventory, with its location and the player who opened it, to
 * Main.getInstance().logChest; other inventory types are dropped.
 */
package fr.tordedor.logchest;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class ChestListener implements Listener{
	
	@EventHandler
	public void onInventoryOpen(InventoryOpenEvent event){
		if(event.getInventory().getType() == InventoryType.CHEST){
			Main.getInstance().logChest(event.getInventory().getLocation(), (Player) event.getPlayer());
		}
	}
}
