/*
 * Handles the PlayerPush command for senders with playerpush.admin: no arguments shows the detail
 * message, "reload" rereads the config file, and any other first argument shows the invalid
 * message. Every reply is the configured prefix plus a message, with '&' colour codes translated.
 */
package com.dorderia.push;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commands
implements CommandExecutor {
	private push plugin;

	public commands(push plugin) {
		this.plugin = plugin;
	}

	/**
	 * Always returns true, so Bukkit never prints the command's usage text, even for senders
	 * without permission.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!sender.hasPermission("playerpush.admin")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("PlayerPush.Message.Prefix") + this.plugin.getConfig().getString("PlayerPush.Message.NoPermission").replace("%player%", sender.getName())));
		}
		if (cmd.getName().equalsIgnoreCase("PlayerPush") && sender.hasPermission("playerpush.admin")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("PlayerPush.Message.Prefix") + this.plugin.getConfig().getString("PlayerPush.Message.Detail")));
			} else if (args[0].equalsIgnoreCase("reload")) {
				// The push listener rereads its settings from the config on each hit, so reloaded
				// values apply from the next push.
				this.plugin.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("PlayerPush.Message.Prefix") + this.plugin.getConfig().getString("PlayerPush.Message.Reload")));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("PlayerPush.Message.Prefix") + this.plugin.getConfig().getString("PlayerPush.Message.Invalid")));
			}
		}
		return true;
	}
}
