package org.bukkit.command;

/** Stand-in for the server's command type. */
public abstract class Command {
}
