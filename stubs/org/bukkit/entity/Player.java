/*
 * Unlike the real player, which shows messages in game, this one prints each message to standard
 * output, and setCompassTarget and addPotionEffect also print a line.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/** Stand-in for the server's player; it prints what it is sent or given. */
public class Player implements CommandSender {

    /** Every effect added, kept for good. */
    public final List<PotionEffect> addedEffects = new ArrayList<>();
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory(this);
    private Location location;
    private Location compassTarget;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isOnline() {
        return Bukkit.getPlayerExact(name) == this;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public Location getCompassTarget() {
        return compassTarget;
    }

    public void setCompassTarget(Location target) {
        compassTarget = target;
        sendMessage("(compass target) " + target);
    }

    public void addPotionEffect(PotionEffect effect) {
        addedEffects.add(effect);
        sendMessage("(effect) " + effect);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
