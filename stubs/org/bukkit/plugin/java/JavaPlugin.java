// Stand-in for Bukkit's JavaPlugin: its config is plugins/<name from plugin.yml>/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import net.md_5.bungee.config.*;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	static ConfigurationProvider yaml = ConfigurationProvider.getProvider(YamlConfiguration.class);
	public static Configuration description = yaml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	File file = new File("plugins/" + description.getString("name"), "config.yml");
	Configuration config;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Configuration getConfig() {
		// With no file on disk this uses the bundled config.yml itself, while Bukkit only merges
		// it in as defaults.
		if (config == null) config = file.exists() ? load() : yaml.load(JavaPlugin.class.getResourceAsStream("/config.yml"));
		return config;
	}
	public void saveDefaultConfig() { file.getParentFile().mkdirs(); if (!file.exists()) saveConfig(); }
	public void reloadConfig() { config = load(); }
	public void saveConfig() { try { yaml.save(getConfig(), file); } catch (IOException e) { throw new UncheckedIOException(e); } }
	Configuration load() { try { return yaml.load(file); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
