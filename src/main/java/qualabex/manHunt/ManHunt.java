/*
 * Plugin entry point: on enable it builds one RandomPotionGiver and one CreateTrackingCompass,
 * then binds /start to StartCommand and /hunt to a HuntCommand that shares the compass helper.
 */
package qualabex.manHunt;

import qualabex.manHunt.Manhunt.CreateTrackingCompass;
import qualabex.manHunt.commands.StartCommand;
import qualabex.manHunt.randomPotions.RandomPotionGiver;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class ManHunt extends JavaPlugin {

    private RandomPotionGiver randomPotionGiver;
    public CreateTrackingCompass compass;

    @Override
    public void onEnable() {
        Bukkit.getLogger().info("Crafter77 Plugin! ONLY FOR FRIENDS!");

        // Building the giver fills Constants.potionEffects, so this must run before anything draws
        // a random potion.
        randomPotionGiver = new RandomPotionGiver(this);
        compass = new CreateTrackingCompass(this);

        // getCommand returns null for a command not declared in plugin.yml, so both commands must
        // be declared there.
        getCommand("start").setExecutor(new StartCommand(this));
        getCommand("hunt").setExecutor(new HuntCommand(compass));

    }

    @Override
    public void onDisable() {

        Bukkit.getLogger().info("PLUGIN BY CRAFTER77 PLEASE DO NOT SHARE WITHOUT HIS PERMISSIONS!!!!!");
    }




}
