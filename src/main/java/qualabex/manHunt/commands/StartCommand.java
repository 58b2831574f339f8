package qualabex.manHunt.commands;

import qualabex.manHunt.ManHunt;
import qualabex.manHunt.randomPotions.RandomPotionGiver;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /start by starting the random potion timer for every online player.
 */
public class StartCommand implements CommandExecutor {

    private RandomPotionGiver randomPotionGiver;

    public StartCommand(ManHunt plugin) {
        this.randomPotionGiver = new RandomPotionGiver(plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command,
                             String label, String[] args) {

        // The giver skips a player who already has a timer.
        Bukkit.getOnlinePlayers().forEach(randomPotionGiver::startRepeatingPotionTask);

        sender.sendMessage("Random potions started for all online players.");

        return true;
    }
}
