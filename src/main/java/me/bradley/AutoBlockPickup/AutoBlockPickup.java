/*
 * On enable, reads the configured valid-blocks list and registers a listener that receives this
 * plugin instance.
 */
package me.bradley.AutoBlockPickup;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class AutoBlockPickup extends JavaPlugin {

	public List<String> validBlocks;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Read once at enable; a missing key yields an empty list.
		validBlocks = getConfig().getStringList("valid-blocks");
		getServer().getPluginManager().registerEvents(new AutoBlockPickupListener(this), this);
	}
}
