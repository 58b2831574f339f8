package org.bukkit;

/** Stand-in for the server's location: a point in its one world. */
public record Location(double x, double y, double z) {
}
