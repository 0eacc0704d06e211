/*
 * Sets up a private scoreboard with two teams at enable time and answers the side and newcharacter
 * commands from players. onEnable must run before any command, because onCommand adds players to
 * those teams and hands them that scoreboard. The three boolean flags record the chosen side: side
 * reads them to refuse a second choice, and newcharacter clears them so side can be used again.
 */
package com.yahoo.packardriley.plugins.wowmc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class WowMC extends JavaPlugin {

ScoreboardManager sbManager;
Scoreboard sBoard;
/**
 * While hasChosen is true, either side argument only reports the current side, which is read from
 * isAlliance.
 */
public boolean hasChosen = false;
public boolean isAlliance = false;
public boolean isHorde = false;
Team alliance;
Team horde;

public void onEnable(){
	// The scoreboard manager is there only once the first world has loaded, after the plugin is made.
	sbManager = Bukkit.getScoreboardManager();
	// A new scoreboard rather than the main one, so the team prefixes show only to players who are
	// given it in onCommand.
	sBoard = sbManager.getNewScoreboard();
	alliance = sBoard.registerNewTeam("Alliance");
	horde = sBoard.registerNewTeam("Horde");
	getServer().getPluginManager().registerEvents(new WowMCListener(), this);
	// Copies defaults from the bundled config into the loaded one before saving, so keys missing
	// on disk get written out.
	getConfig().options().copyDefaults(true);
	saveConfig();
	
	alliance.setPrefix(ChatColor.AQUA+"[Alliance]"+ChatColor.GRAY);
	horde.setPrefix(ChatColor.RED+"[Horde]"+ChatColor.GRAY);
	// Members of the same team cannot damage each other.
	alliance.setAllowFriendlyFire(false);
	horde.setAllowFriendlyFire(false);
  }

@Override
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
		// Non-player senders such as the console are turned away here, because every branch below
		// casts the sender to Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only a player can run this command.");
			return true;
		}
		Player player = (Player)sender;
		if (commandLabel.equalsIgnoreCase("side")) {   
			// Matching is case-insensitive; /side with no argument or any other word matches
			// neither branch, sends nothing and still returns true.
			if(args.length > 0 && args[0].equalsIgnoreCase("alliance")){
			     if(hasChosen){
			    	 if(isAlliance){player.sendMessage(ChatColor.LIGHT_PURPLE+"You are on the "+ChatColor.AQUA+"Alliance");}
			    	 else{player.sendMessage(ChatColor.LIGHT_PURPLE+"You are on the "+ChatColor.RED+"Horde");}
			     }
			     else{	
			     isAlliance = true;
			     isHorde = false;
			     hasChosen = true;
			     alliance.addPlayer(player);
			     player.setScoreboard(sBoard);
			     player.sendMessage(ChatColor.BLUE+"You have chosen to become one of the Alliance!");
			     // Amplifier 1 means effect level II, and a duration of Integer.MAX_VALUE ticks
			     // keeps the effect on until something removes it.
			     player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,Integer.MAX_VALUE,1));
			     player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,Integer.MAX_VALUE,1));
			     player.sendMessage(ChatColor.AQUA + "-=-=-=-=-=-=-=ALLIANCE_INFO=-=-=-=-=-=-=-");
			     player.sendMessage(ChatColor.AQUA +"The Alliance is very powerful because of their constant regeneration of health, "
			     		+ "but they deal less damage than the Horde.");
			     }
			   }
			else if(args.length > 0 && args[0].equalsIgnoreCase("Horde")){
			     if(hasChosen){
			    	 if(isAlliance){player.sendMessage(ChatColor.LIGHT_PURPLE+"You are on the "+ChatColor.AQUA+"Alliance");}
			    	 else{player.sendMessage(ChatColor.LIGHT_PURPLE+"You are on the "+ChatColor.RED+"Horde");}
			     }
			     else{
			    isHorde = true;
				isAlliance = false;
				hasChosen = true;
				horde.addPlayer(player); 
				player.setScoreboard(sBoard);
		     	// Horde players get the same level and endless duration, but as strength paired
		     	// with slowness.
		     	player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,Integer.MAX_VALUE,1));
		    	player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,Integer.MAX_VALUE,1));
		     	player.sendMessage(ChatColor.DARK_RED+"You have chosen to become one of the Horde!");
		     	player.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=HORDE_INFO=-=-=-=-=-=-=-");
                 player.sendMessage(ChatColor.RED +"The Horde has a larger amount of strength than the Alliance and " + 
                		 "they take less damage, but they are much slower.");
		     }
			}
		}
		if (commandLabel.equalsIgnoreCase("newcharacter")){
			player.sendMessage(ChatColor.RED+"Are you sure?  This will reset your current character.");
			player.sendMessage(ChatColor.RED + "Type '/newcharacter yes' to continue.");
			// Without yes only the warning is shown; with yes the inventory is cleared, the player
			// is sent to world spawn and the flags reset, while team membership and potion effects
			// are left as they are.
			if(args.length > 0 && args[0].equalsIgnoreCase("yes")){
	      		player.getInventory().clear();
		      	player.teleport(player.getWorld().getSpawnLocation());
		  		isHorde = false;
			    hasChosen = false;
				isAlliance = false;
		      	player.sendMessage(ChatColor.LIGHT_PURPLE+"You have reset your account!"); 
			}
		}
        // Returning true on every path keeps Bukkit from sending the command's usage text.
        return true;
    }

}
