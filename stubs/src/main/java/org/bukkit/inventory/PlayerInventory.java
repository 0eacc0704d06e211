// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player owner;
	private final List<ItemStack> stacks = new ArrayList<>();

	public PlayerInventory(Player owner) { this.owner = owner; }

	public void clear() {
		stacks.clear();
		changed();
	}

	/**
	 * Appends stacks unmerged and returns nothing; Bukkit fills matching stacks first.
	 */
	public void addItem(ItemStack... items) {
		stacks.addAll(Arrays.asList(items));
		changed();
	}

	public boolean contains(Material type, int amount) {
		for (ItemStack stack : stacks)
			if (stack.getType() == type) amount -= stack.getAmount();
		return amount <= 0;
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (Iterator<ItemStack> it = stacks.iterator(); it.hasNext() && left > 0; ) {
				ItemStack stack = it.next();
				if (stack.getType() != item.getType()) continue;
				int taken = Math.min(left, stack.getAmount());
				left -= taken;
				stack.setAmount(stack.getAmount() - taken);
				if (stack.getAmount() == 0) it.remove();
			}
		}
		changed();
	}

	/**
	 * Hand is simply the first stack.
	 */
	public ItemStack getItemInHand() { return stacks.isEmpty() ? new ItemStack(Material.AIR) : stacks.get(0); }

	private void changed() { Server.say(owner + " inventory " + stacks); }
}
