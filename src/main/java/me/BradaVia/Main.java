/*
 * Filters player chat and commands against word and command lists read from the plugin config. On
 * enable it registers itself as the event listener and writes the default config if none exists.
 * The chat handler cancels any message that contains a listed word. The command handler cancels a
 * listed command followed by a listed word, or any command on the OP list. Each cancellation sends
 * the player a colour-translated notice. Both handlers read the config on every event, so the CCT
 * Reload command takes effect at once.
 */
package me.BradaVia;

import java.util.Iterator;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	Main levelitems = this;

	@Override
	public void onEnable() { 
		Bukkit.getLogger().info("Plugins Enable Code By [Kestrel]");
		// Passing this as both listener and plugin ties the handlers' lifetime to this plugin.
		Bukkit.getPluginManager().registerEvents(this, this);
		this.saveDefaultConfig();
	}
	@Override
	public void onDisable() {
		Bukkit.getLogger().info("Plugins Disable Code By [Kestrel]");
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		
		// Tokens are split on single spaces and matched exactly and case-sensitively, so "bad!"
		// does not match "bad".
		for(String word : e.getMessage().split(" ")) {
			if(getConfig().getStringList("NoChat").contains(word)) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f" +getConfig().getString("Name.Name")+ "&f "+ getConfig().getString("Lang.NoChat")));
			}
		}
	}	
	
	@EventHandler
	public void OPNoCommandsMe(PlayerCommandPreprocessEvent event) {
	    List<String> blockedcommandsMe = this.getConfig().getStringList("NoChat");
	    for(String blockedcommandsconfirmedMe : blockedcommandsMe) {
	    	List<String> blockedcommands = this.getConfig().getStringList("NoCommandsChat");
	    	for(String blockedcommandsconfirmed : blockedcommands) { 
	        // The whole message must match, ignoring case: with command "msg" and word "bad",
	        // "/msg bad" is blocked but "/msg bob bad" is not.
	        if(event.getMessage().equalsIgnoreCase("/" + blockedcommandsconfirmed + " " + blockedcommandsconfirmedMe)) {
	            event.setCancelled(true);
	            // Return Msg
	            event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f"+ getConfig().getString("Name.Name") + "&f " + getConfig().getString("Lang.NoChat")));
	            // Returning here skips the OP-list check, so only one notice is sent.
	            return;
	        	}
	    	}
	    }
	    
	    Player p = event.getPlayer();
	    List<String> blockedcommandsOP = this.getConfig().getStringList("BlockedCommandsOP");
	    for(String blockedcommandsconfirmedOP : blockedcommandsOP) {
	        // This applies to every player, with no permission check, and needs an exact match:
	        // "/op" blocks "/OP" but not "/op Steve".
	        if(event.getMessage().equalsIgnoreCase("/" + blockedcommandsconfirmedOP)) {
	            event.setCancelled(true);
	            // Return Msg
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f"+ getConfig().getString("Name.Name") + "&f " + getConfig().getString("Lang.No_command")));
	        }
	    }
	}
	
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
	if(cmd.getName().equalsIgnoreCase("CCT")) {
		if(args.length >= 1) {
			// Any other first argument gets no reply, but still returns true.
			if(args[0].equalsIgnoreCase("Reload")) {
				if (sender.hasPermission("CCT.reload")) {
					this.reloadConfig(); // Reload
					// Writes the just-loaded config back to disk.
					this.saveConfig(); // Save any changes
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f"+ getConfig().getString("Name.Name") + "&f " + getConfig().getString("Lang.Reload")));
				}
				else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f"+ getConfig().getString("Name.Name") + "&f " + getConfig().getString("Lang.Reload_No_per"))); // No permission
				}
			}
			
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f"+ getConfig().getString("Name.Name") + "&f " + getConfig().getString("Lang.Reload_help")));
		}
	// Returning true tells Bukkit the command was handled, so no usage text is shown.
	return true;
	}
	return false;
	}
}
