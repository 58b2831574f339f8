package org.bukkit.command;

/** Stand-in for the server's command handler. */
public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
