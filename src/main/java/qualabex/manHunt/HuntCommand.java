/*
 * Handles /hunt <hunter> <runner>: it looks up both players among those online, gives the hunter a
 * tracking compass from CreateTrackingCompass, and starts a repeating task that points that
 * hunter's compass at the runner. trackingTasks keeps one task per hunter UUID, so running the
 * command again for the same hunter replaces the earlier task and cancels it.
 */
package qualabex.manHunt;

import qualabex.manHunt.Manhunt.CreateTrackingCompass;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class HuntCommand implements CommandExecutor {

    private CreateTrackingCompass compass;
    /**
     * Keyed by hunter UUID, so a hunter can follow only one runner at a time.
     */
    private final Map<UUID, BukkitTask> trackingTasks = new HashMap<>();

    public HuntCommand(CreateTrackingCompass compass) {
        this.compass = compass;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command,
                             String label, String[] args) {

        // Usage: /hunt <hunter> <runner>
        if (args.length != 2) {
            sender.sendMessage("Usage: /" + label + " <hunter> <runner>");
            // Returning false makes Bukkit also show the usage text registered for the command.
            return false;
        }

        // getPlayerExact matches the whole name, ignoring case, among online players and returns
        // null when nobody matches.
        Player hunter = Bukkit.getPlayerExact(args[0]);
        Player runner = Bukkit.getPlayerExact(args[1]);

        if (hunter == null || !hunter.isOnline()) {
            sender.sendMessage("Hunter player not found or not online.");
            return true;
        }

        if (runner == null || !runner.isOnline()) {
            sender.sendMessage("Runner player not found or not online.");
            return true;
        }

        // Give hunter the compass
        hunter.getInventory().addItem(compass.createCompass());

        // Start tracking, in place of this hunter's earlier tracking task
        BukkitTask previousTask = trackingTasks.put(hunter.getUniqueId(),
                compass.startTrackingCompass(hunter, runner));
        // put returns the hunter's earlier task, if there was one; cancelling it stops two timers
        // from pointing the same compass at different runners.
        if (previousTask != null) {
            previousTask.cancel();
        }

        sender.sendMessage("Compass given to " + hunter.getName() +
                " and now tracking " + runner.getName());

        return true;
    }
}
