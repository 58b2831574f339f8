/*
 * A server held in this program: it builds and enables the main class named in plugin.yml, and
 * time moves only through tick. Its main reads console lines, handles join, move, hold, quit, tick
 * and stop itself, and dispatches the rest as commands.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: it enables the plug-in, keeps the online players, runs timers
 * on a tick clock and dispatches commands. Its main is the console.
 */
public class Server {

    public final JavaPlugin plugin;
    final Map<String, Player> players = new LinkedHashMap<>();
    /** Each timer task with its next tick and its period. */
    private final Map<BukkitRunnable, long[]> timers = new LinkedHashMap<>();
    private long currentTick;

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName(description("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    /** An entry of the plug-in's plugin.yml. */
    public static <T> T description(String key) {
        Map<String, T> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        return yml.get(key);
    }

    public Player join(String name, Location location) {
        Player player = new Player(name, location);
        players.put(name, player);
        return player;
    }

    public void quit(String name) {
        players.remove(name);
    }

    public BukkitTask schedule(BukkitRunnable task, long delay, long period) {
        timers.put(task, new long[] {currentTick + delay, period});
        return task;
    }

    /** Moves the clock on by count ticks, running each task that falls due. */
    public void tick(long count) {
        for (long end = currentTick + count; currentTick < end; currentTick++) {
            timers.keySet().removeIf(BukkitRunnable::isCancelled);
            for (Map.Entry<BukkitRunnable, long[]> timer : new ArrayList<>(timers.entrySet())) {
                if (timer.getValue()[0] == currentTick) {
                    timer.getKey().run();
                    timer.getValue()[0] += timer.getValue()[1];
                }
            }
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        // A command name that plugin.yml does not declare gives null here and throws, where the
        // real dispatchCommand returns false.
        return plugin.getCommand(words[0]).execute(sender, words[0],
                Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        CommandSender console = message -> System.out.println("[to console] " + message);
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            String[] words = line.split(" +");
            try {
                switch (words[0]) {
                    case "join" -> server.join(words[1], at(words));
                    case "move" -> server.players.get(words[1]).teleport(at(words));
                    case "hold" -> server.players.get(words[1]).getInventory()
                            .setHeldItemSlot(Integer.parseInt(words[2]));
                    case "quit" -> server.quit(words[1]);
                    case "tick" -> server.tick(Long.parseLong(words[1]));
                    default -> server.dispatchCommand(console, line.replaceFirst("^/", ""));
                }
            } catch (RuntimeException e) {
                System.out.println("Not understood: " + line);
            }
        }
        server.plugin.onDisable();
    }

    private static Location at(String[] words) {
        return new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                Double.parseDouble(words[4]));
    }
}
