/*
 * Registers the giant listener when the plugin is enabled and handles two player commands. bspawn
 * spawns and equips a named giant at the sender's location. bbroadcast sends its arguments to
 * every player as a chat line from Paul Bunyan.
 */
package com.yahoo.packardriley.plugins.bunyanplugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BunyanPlugin extends JavaPlugin {
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new BunyanListener(), this);
    }

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console senders have no location or inventory, so they are turned away before the cast.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only a player can run this command.");
            return true;
        }
        Player player = (Player) sender;

        // Spawn the Bunyan
        if (commandLabel.equalsIgnoreCase("bspawn")) {
            // Without bunyan.spawn the command does nothing and still returns true, so no message
            // is shown.
            if (player.hasPermission("bunyan.spawn")) {
                LivingEntity zombie = (LivingEntity) player.getWorld().spawnEntity(player.getLocation(), EntityType.GIANT);

                zombie.setCustomName("Paul Bunyan");
                zombie.setCustomNameVisible(true);
                // A new listener is made only to reuse its equipping code; it is not registered,
                // so it handles no events.
                BunyanListener zombieHandler = new BunyanListener();
                zombieHandler.EquipZombie(zombie, player.getName(), player.getInventory());

            }
        }
        else if (commandLabel.equalsIgnoreCase("bbroadcast")) {
            if (!player.hasPermission("bunyan.broadcast")) {
                return true;
            }

            // Go through arguments
            StringBuilder sb = new StringBuilder();
            for (int i =0; i < args.length; i++) {
                // Each argument is followed by a space, so "hello world" becomes "hello world "
                // with a trailing space.
                sb.append(args[i]).append(" ");

            }
            // AQUA colours only the name; WHITE switches back for the rest of the line.
            Bukkit.broadcastMessage("<" + ChatColor.AQUA + "Paul Bunyan" + ChatColor.WHITE + "> " +
                    sb.toString() + ChatColor.WHITE);

            return true;
        }
        // Returning true for every label keeps the server from printing the command's usage text.
        return true;
    }
}
