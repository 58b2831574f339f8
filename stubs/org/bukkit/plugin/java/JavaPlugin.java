/*
 * The constructor reads plugin.yml itself, where the real one requires the server's plugin class
 * loader.
 */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** Stand-in for the server's plug-in base, with the commands plugin.yml declares. */
public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    protected JavaPlugin() {
        Map<String, Map<String, String>> declared = Server.description("commands");
        declared.forEach((name, yml) -> commands.put(name, new PluginCommand(yml.get("usage"))));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
