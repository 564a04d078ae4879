// Stand-in for the Bukkit API and server: loads the plug-in; each input line is one player's chat or command.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static List<Listener> listeners = new ArrayList<>();

	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	/**
	 * Only collects listeners and ignores the plugin argument, unlike Bukkit, which ties each
	 * handler to its plugin.
	 */
	public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }

	public static void main(String[] permissions) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).getDeclaredConstructor().newInstance();
		listeners.clear();
		plugin.onEnable();
		Player player = List.of(permissions)::contains;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (!line.startsWith("/")) {
				if (!fire(new AsyncPlayerChatEvent(player, line))) System.out.println("<Player> " + line);
			} else if (!fire(new PlayerCommandPreprocessEvent(player, line))) {
				String[] words = line.substring(1).split(" ");
				plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}

	static boolean fire(AsyncPlayerChatEvent event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
		return event.isCancelled();
	}
}
