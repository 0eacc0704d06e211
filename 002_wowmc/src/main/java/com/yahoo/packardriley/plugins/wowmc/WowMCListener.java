/*
 * Drives per-player play through Bukkit events: a ghost state after respawn, a book that casts
 * lightning while mana lasts, and a bread-for-iron exchange with iron golems. Each handler looks
 * up the player's State in states by name and creates it with defaults on first use, so the
 * handlers share that state across events. Respawn turns a player into a ghost holding a book, a
 * left click with a book ends ghost mode and gives back the spell book, and later clicks spend
 * mana. Death sets mana back to 10.
 */
package com.yahoo.packardriley.plugins.wowmc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Ghost, mana and quest progress are kept for each player by name.
 */
public class WowMCListener implements Listener {
 
/**
 * Defaults are 10 mana in energy, a countdown of 50 in regen that is used once mana is gone, and
 * golem step 0 in accepted.
 */
class State {
public boolean ghost = false;
public int regen = 50;
public int energy = 10;
public int accepted = 0;
}
/**
 * Keyed by player name, so a State follows that name across deaths and rejoins for as long as the
 * plugin is loaded.
 */
Map<String, State> states = new HashMap<>();

@EventHandler
public void OnPlayerDeath(PlayerDeathEvent event){
	// Replaces the vanilla death message that is broadcast for the player.
	event.setDeathMessage(ChatColor.LIGHT_PURPLE+event.getEntity().getName()+" has died!");
}

/**
 * Sets the display name and lore on the item meta, skipping either one when it is null, then
 * stores the meta back, since setItemMeta is what applies the changes. Returns the same stack so
 * it can be used inline.
 */
private ItemStack setName(ItemStack is, String name, List<String> lore) {
	ItemMeta im = is.getItemMeta();
	
	if (name != null)
		im.setDisplayName(name);
	if (lore != null)
		im.setLore(lore);
	
	is.setItemMeta(im);
	
	return is;
}

@EventHandler
public void OnPlayerRespawn(PlayerRespawnEvent event){
	State s = states.computeIfAbsent(event.getPlayer().getName(), name -> new State());
	s.ghost = true;
	final Player p = event.getPlayer();
	if(s.ghost){
		p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,500,1));
		p.setAllowFlight(true);
		// Hides the ghost from each player who is online at this moment.
		for(Player players : Bukkit.getOnlinePlayers()){
			players.hidePlayer(p);
		}
		p.sendMessage(ChatColor.GRAY+"You are now a ghost!");
		World world = p.getWorld();
		// Clearing first leaves the book as the only item, and onClick later uses that book to end
		// ghost mode.
		p.getInventory().clear();
		p.getInventory().addItem(setName(new ItemStack(Material.BOOK, 1),ChatColor.LIGHT_PURPLE + "Respawn[Tool]",null));
		world.playSound(p.getLocation(), Sound.BAT_TAKEOFF, 1f, 3f);
	}else {
		return;
	}
}

   @EventHandler
    public void onSignChange(SignChangeEvent evt){
   }
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent evt) {
		Player player = evt.getPlayer();
		if (evt.getPlayer().hasPlayedBefore()) {
			player.sendMessage(ChatColor.LIGHT_PURPLE +"Welcome back!");
		}
		if (!evt.getPlayer().hasPlayedBefore()) {
			player.getInventory().addItem(setName(new ItemStack(Material.BOOK, 1),ChatColor.LIGHT_PURPLE + "Smite[Spell]", null));
			player.sendMessage(ChatColor.YELLOW+"-=-=-=-=-=-=-=-=-CREATE_ACCOUNT-=-=-=-=-=-=-=-=-");
			player.sendMessage(ChatColor.YELLOW+"FIRST: Type '/NewCharacter");
			player.sendMessage(ChatColor.YELLOW+"NEXT: Type '/Side <Alliance or Horde>");
			player.sendMessage(ChatColor.YELLOW+"-=-=-=-=-=-=-=-=-CREATE_ACCOUNT-=-=-=-=-=-=-=-=-");
		}
	}
	@EventHandler 
	public void onClick(PlayerInteractEvent e) {
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
            Player p = e.getPlayer();
            World world = p.getWorld();
            State s = states.computeIfAbsent(p.getName(), name -> new State());
            // Any book counts, whatever its name, so the respawn book and the spell book take the
            // same path; a ghost's click only revives the player and casts nothing.
            if (p.getItemInHand().getType() == Material.BOOK) {
            	world.playSound(p.getLocation(), Sound.BAT_TAKEOFF, 1f,3f);
			if (s.ghost) {
					s.ghost = false;
					p.setAllowFlight(false);
					for(Player players : Bukkit.getOnlinePlayers()){
						players.showPlayer(p);
					}
					p.getInventory().clear();
					p.sendMessage(ChatColor.GRAY+"You are no longer a ghost!");
					world.playSound(p.getLocation(), Sound.BAT_TAKEOFF, 1f, 3f);
					p.getInventory().addItem(setName(new ItemStack(Material.BOOK, 1),ChatColor.LIGHT_PURPLE + "Smite[Spell]", null));
			}
            else if (s.energy != 0) {
				e.getPlayer().getWorld().strikeLightning(e.getPlayer()
						.getTargetBlock(null, 200).getLocation());
                s.energy--;
				e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE+"Mana: "+ChatColor.DARK_PURPLE+s.energy);
            } else if (s.energy == 0) {
            	world.playSound(p.getLocation(), Sound.FIZZ, 1f,3f);
                e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE+"Not enough mana!");
                // With no mana, each click lowers regen by 10: from 50 it takes five clicks to
                // reach 0, and the sixth refills energy to 10 and resets regen to 50.
                if (s.regen != 0) {
                    s.regen -= 10;
                } 
                else if (s.regen == 0) {
                   	s.energy = 10;
                    s.regen = 50;
                }
             }
            }
             
        }
    }
	
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
            Player player = event.getEntity();
            // Runs alongside OnPlayerDeath for the same event, and creates a State for a player
            // who does not yet have one.
            states.computeIfAbsent(player.getName(), name -> new State()).energy = 10;
            player.sendMessage(ChatColor.LIGHT_PURPLE + "Your mana has refilled.");
    }
    
    @EventHandler
    public void RightClick(PlayerInteractEntityEvent event){
        Player player = event.getPlayer();
        // The golem step is kept in accepted: 0 offers the task, 1 confirms it, 2 checks for
        // bread, and 4 means done, after which a further click sets it back to 1 for a repeat.
        if(event.getRightClicked() instanceof IronGolem){
        	State s = states.computeIfAbsent(player.getName(), name -> new State());
        	if(s.accepted == 0){
        		player.sendMessage(ChatColor.ITALIC+"[Golem] Hey!  My name is Golem.  I need some help, and I'll give a reward.  Do you accept to help me?");
        		player.sendMessage(ChatColor.RED+"Right-Click Golem once again to accept.");
        		s.accepted = 1;
        	}else if(s.accepted == 1 ){
                player.sendMessage(ChatColor.ITALIC+"[Golem] Great!  I'll give you ten iron ingots if you bring me three pieces of bread.");
        		player.sendMessage(ChatColor.RED+"Right-Click Golem when you have three bread in your inventory.");
                s.accepted = 2;
        	}
               else if(s.accepted == 2) {
            		// contains with an amount needs at least three bread in total across all
            		// stacks; removeItem then takes exactly three.
            		if(player.getInventory().contains(Material.BREAD, 3)){
            		player.sendMessage(ChatColor.ITALIC+"[Golem] Thank you so much!  Here, take some of my iron.");
            		player.sendMessage(ChatColor.ITALIC+"(Golem gives you ten iron ingots)");
            		player.getInventory().removeItem(new ItemStack(Material.BREAD, 3));
            		player.getInventory().addItem(setName(new ItemStack(Material.IRON_INGOT, 10), ChatColor.GRAY+"Golem's Iron", null));
            		s.accepted = 4;
            		}else{
            			player.sendMessage(ChatColor.ITALIC+"Did you forget to bring me my bread?  I need three pieces.");	
            		}
            	}
              else if(s.accepted == 4) {
    			player.sendMessage(ChatColor.ITALIC+"[Golem] Hey, again!  I kind of lost that bread you gave me, so if you'd get me three more, I'll give you ten more iron ingots!");
        		player.sendMessage(ChatColor.RED+"Right-Click Golem once again to accept.");
                s.accepted = 1;
            }
        }
    }
    }
