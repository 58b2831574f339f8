package org.bukkit;

/** Stand-in for the server's chat colour, printed as its colour code. */
public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "\u00A7c";
    }
}
