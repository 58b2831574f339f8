package org.bukkit;

/** Stand-in for the server's item types. */
public enum Material {
    COMPASS
}
