package qualabex.manHunt.Manhunt;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class CreateTrackingCompass {

    private final JavaPlugin plugin;

    public CreateTrackingCompass(JavaPlugin plugin) {
        this.plugin = plugin;
    }


    /**
     * The custom model data of 1 set here is what the tracking task checks, so both values must
     * change together.
     */
    public ItemStack createCompass() {
        ItemStack compass = new ItemStack(Material.COMPASS);
        compass.setAmount(1);

        ItemMeta meta = compass.getItemMeta();
        if (meta != null) {

            // Custom model data marks this compass as the tracker
            meta.setCustomModelData(1);

            // Display name
            meta.setDisplayName(ChatColor.RED + "Player Tracker");

            meta.setFireResistant(true);  // survives fire and lava
            meta.setUnbreakable(true);

            // Hide tooltip
            meta.setHideTooltip(true);

            compass.setItemMeta(meta);
        }

        return compass;
    }

    /**
     * Every call starts a separate timer, so tracking the same hunter twice runs two tasks. The
     * returned task is the only way to stop it early.
     */
    public BukkitTask startTrackingCompass(Player hunter, Player runner) {

        BukkitRunnable runnable = new BukkitRunnable() {
            @Override
            public void run() {

                // Stop if either player is offline
                if (!hunter.isOnline() || !runner.isOnline()) {
                    // Cancelling is permanent, so tracking does not resume after a rejoin.
                    cancel();
                    return;
                }

                // Check item in main hand
                ItemStack item = hunter.getInventory().getItemInMainHand();
                if (item == null || item.getType() != Material.COMPASS) {
                    return; // Compass not held, wait
                }

                ItemMeta meta = item.getItemMeta();
                if (meta == null) return;

                // Check custom model data
                if (meta.hasCustomModelData() && meta.getCustomModelData() == 1) {
                    // Compass is in hand and correct model
                    hunter.setCompassTarget(runner.getLocation());
                }
            }
        };

        // There is no initial delay, and the period is 40 ticks, or 2 s at 20 ticks per second.
        return runnable.runTaskTimer(plugin, 0L, 40L); // every two seconds
    }
}
