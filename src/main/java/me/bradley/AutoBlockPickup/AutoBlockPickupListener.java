/*
 * Turns block breaks by permitted players into direct pickups, for blocks whose type name is in
 * the plugin's validBlocks collection. Other blocks and players break normally.
 */
package me.bradley.AutoBlockPickup;

import java.util.Collection;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class AutoBlockPickupListener implements Listener {

	/**
	 * Read on every break to check the block's type against validBlocks.
	 */
	private AutoBlockPickup plugin;

	public AutoBlockPickupListener(AutoBlockPickup plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		// Leaves breaks that an earlier listener already cancelled untouched.
		if (e.isCancelled()) {
			return;
		}
		Player p = e.getPlayer();
		if (p.hasPermission("apb.allow") || p.isOp()) {
			Block block = e.getBlock();
			// Matches the Material enum name, such as "STONE", so entries must use that exact
			// form.
			if (plugin.validBlocks.contains(block.getType().toString())) {
				// Cancel the normal break, clear the block by hand and put its drops straight into the inventory
				e.setCancelled(true);
				// Drops are read before the block becomes air, since afterwards they would be
				// those of air.
				Collection<ItemStack> stacks = block.getDrops();
				block.getLocation().getBlock().setType(Material.AIR);
				for (ItemStack is : stacks) {
					p.getInventory().addItem(is);
				}
			}
		}
	}
}
