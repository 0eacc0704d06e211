// Stand-in for a Minecraft server and the Bukkit API's Server: loads plug-ins and acts out console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this class also runs the game: main loads each folder in args
 * as a plug-in, enables them in order, then acts out each non-blank stdin line until input ends,
 * printing any error instead of stopping.
 */
public class Server {
	public final Set<String> ops = new HashSet<>();
	final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> played = new HashSet<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();

	public PluginManager getPluginManager() { return pluginManager; }

	public static void say(Object line) { System.out.println(line); }

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		List<JavaPlugin> plugins = new ArrayList<>();
		for (String arg : args) plugins.add(server.load(new File(arg)));
		Bukkit.scoreboardManager = new ScoreboardManager(); // made as the first world loads, after the plug-ins are made
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
			say("enabled " + plugin.getClass().getSimpleName());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				if (!line.trim().isEmpty()) server.act(line.trim().split("\\s+"));
			} catch (Exception e) {
				say("error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private JavaPlugin load(File file) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", name));
		// Only the command names are registered; aliases and permissions in plugin.yml are
		// ignored.
		for (String label : ((Map<String, Object>) description.get("commands")).keySet()) commands.put(label.toLowerCase(), plugin);
		return plugin;
	}

	private void act(String[] words) throws Exception {
		switch (words[0]) {
		case "join":
			Player joined = new Player(world, words[1], !played.add(words[1]));
			online.put(words[1], joined);
			say(words[1] + " joined");
			pluginManager.callEvent(new PlayerJoinEvent(joined));
			return;
		case "op":
			ops.add(words[1]);
			return;
		case "spawn":
			world.spawnEntity(world.getSpawnLocation(), EntityType.valueOf(words[1]));
			return;
		case "hit":
			pluginManager.callEvent(new EntityDamageEvent(world.entities.get(Integer.parseInt(words[1]) - 1)));
			return;
		}
		Player player = online.get(words[0]);
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1).toLowerCase();
			JavaPlugin plugin = commands.get(label);
			if (plugin == null) say("Unknown command");
			else plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
		} else if (words[1].equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
		} else if (words[1].equals("give")) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
		} else if (words[1].equals("rightclick")) {
			pluginManager.callEvent(new PlayerInteractEntityEvent(player, world.entities.get(Integer.parseInt(words[2]) - 1)));
		} else if (words[1].equals("die")) {
			PlayerDeathEvent death = new PlayerDeathEvent(player);
			pluginManager.callEvent(death);
			Bukkit.broadcastMessage(death.getDeathMessage());
			pluginManager.callEvent(new PlayerRespawnEvent(player));
		}
	}
}
