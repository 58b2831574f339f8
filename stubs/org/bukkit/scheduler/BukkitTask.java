package org.bukkit.scheduler;

/** Stand-in for the server's handle on a scheduled task. */
public interface BukkitTask {

    void cancel();
}
