package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

/** Stand-in for the server's API entry point; it hands on to {@link Server}. */
public final class Bukkit {

    static Server server;
    private static final Logger logger = Logger.getLogger("Minecraft");

    public static Server getServer() {
        return server;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static Player getPlayerExact(String name) {
        return server.players.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }
}
