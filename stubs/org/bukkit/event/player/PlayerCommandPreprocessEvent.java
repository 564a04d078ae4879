// Stand-in for Bukkit's command event: a player's line that starts with "/".
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Extends the chat event, unlike Bukkit's.
 */
public class PlayerCommandPreprocessEvent extends AsyncPlayerChatEvent {
	public PlayerCommandPreprocessEvent(Player player, String message) { super(player, message); }
}
