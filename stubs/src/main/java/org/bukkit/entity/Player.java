// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean playedBefore;
	private final PlayerInventory inventory = new PlayerInventory(this);

	public Player(World world, String name, boolean playedBefore) {
		super(world, null, world.getSpawnLocation(), 0);
		this.name = name;
		this.playedBefore = playedBefore;
	}

	public String getName() { return name; }

	public PlayerInventory getInventory() { return inventory; }

	public boolean hasPlayedBefore() { return playedBefore; }

	/**
	 * Ignores the permission named and is true only for ops, unlike Bukkit's per-permission check.
	 */
	public boolean hasPermission(String permission) { return Bukkit.getServer().ops.contains(name); }

	public void sendMessage(String message) { Server.say("[to " + name + "] " + message); }

	public void addPotionEffect(PotionEffect effect) { Server.say(name + " effect " + effect); }

	public void teleport(Location to) {
		location = to;
		Server.say(name + " teleported to " + to);
	}

	public void setAllowFlight(boolean flight) { Server.say(name + " allow flight " + flight); }

	public void hidePlayer(Player other) { Server.say(other + " hidden from " + name); }

	public void showPlayer(Player other) { Server.say(other + " shown to " + name); }

	public void setScoreboard(Scoreboard board) { Server.say(name + " sees scoreboard " + board); }

	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	/**
	 * Ignores both arguments; always the ground block straight below, at y=63.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) { return new Block(new Location(location.x, 63, location.z)); }

	public String toString() { return name; }
}
