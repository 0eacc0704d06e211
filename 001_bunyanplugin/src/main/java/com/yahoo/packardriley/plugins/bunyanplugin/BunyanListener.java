/*
 * Spawns and equips giants named Paul Bunyan and reacts when they are hurt. On a player's first
 * join it spawns one at that player's location and dresses it through EquipZombie, which the
 * plugin's spawn command also calls. Any damage to any giant plays a hurt sound at its location.
 */
package com.yahoo.packardriley.plugins.bunyanplugin;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.SkullMeta;

public class BunyanListener implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();

		// hasPlayedBefore is false only on a first join, so returning players do not get another
		// giant.
		if (!e.getPlayer().hasPlayedBefore()) {
			// The cast to LivingEntity is needed to set the name and reach the equipment.
			LivingEntity zombie = (LivingEntity) player.getWorld().spawnEntity(player.getLocation(), EntityType.GIANT);

			zombie.setCustomName("Paul Bunyan");
			zombie.setCustomNameVisible(true);
			EquipZombie(zombie, player.getName(), player.getInventory());
		}
	}

	/**
	 * Public so the spawn command equips its giants the same way: the helmet is set first and the
	 * weapon last.
	 */
	public void EquipZombie(LivingEntity livingEntity, String playername, PlayerInventory playerInventory) {
		setHelmet(livingEntity, playername);
		setChestplate(livingEntity, playerInventory);
		setBoots(livingEntity, playerInventory);
		setPants(livingEntity, playerInventory);
		setWeapon(livingEntity, playerInventory);
	}

	private void setWeapon(LivingEntity monster, PlayerInventory playerInventory)
	{
		EntityEquipment ee = monster.getEquipment();
		ItemStack myItem = new ItemStack(Material.IRON_AXE);
		// The unsafe variant adds the enchantment without checking whether the item accepts it or
		// whether the level is within limits.
		myItem.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1);
		ee.setItemInHand(myItem);
	}

	private void setHelmet(LivingEntity monster, String playername) {
		EntityEquipment ee = monster.getEquipment();
		// Player head (skull data value 3)
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
		// The owner name makes the head show the skin of the player who joined or ran the command.
		skullMeta.setOwner(playername);
		skull.setItemMeta(skullMeta);
		ee.setHelmet(skull);
	}
	private void setChestplate(LivingEntity monster, PlayerInventory playerInventory) {
		monster.getEquipment();
	}
	private void setPants(LivingEntity monster, PlayerInventory playerInventory) {
		monster.getEquipment();
	}
	private void setBoots(LivingEntity monster, PlayerInventory playerInventory) {
		monster.getEquipment();
	}

	@EventHandler
	private void onEntityDamage(EntityDamageEvent e) {
		World world = e.getEntity().getWorld();
		// Only giants trigger the sound, whatever the damage cause; volume 1 is normal and pitch 2
		// plays it higher than normal pitch 1.
		if (e.getEntityType() == EntityType.GIANT) {
			world.playSound(e.getEntity().getLocation(), Sound.HURT, 1, 2);
		}
	}

}
