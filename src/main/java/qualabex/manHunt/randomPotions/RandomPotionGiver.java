package qualabex.manHunt.randomPotions;

import qualabex.manHunt.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class RandomPotionGiver {

    /**
     * One Random shared by every instance and every task.
     */
    private static final Random random = new Random();
    private JavaPlugin plugin;

    /**
     * The presence of a key is what blocks a second timer for the same player.
     */
    private final Map<UUID, BukkitRunnable> activeTasks = new HashMap<>();

    public RandomPotionGiver(JavaPlugin plugin) {
        this.plugin = plugin;
        // Every entry has an equal chance of being picked, so listing a type twice would double
        // its odds.
        Constants.potionEffects.add(PotionEffectType.HASTE);
        Constants.potionEffects.add(PotionEffectType.RESISTANCE);
        Constants.potionEffects.add(PotionEffectType.DOLPHINS_GRACE);
        Constants.potionEffects.add(PotionEffectType.FIRE_RESISTANCE);
        Constants.potionEffects.add(PotionEffectType.REGENERATION);
        Constants.potionEffects.add(PotionEffectType.MINING_FATIGUE);
        Constants.potionEffects.add(PotionEffectType.HERO_OF_THE_VILLAGE);
        Constants.potionEffects.add(PotionEffectType.ABSORPTION);
        Constants.potionEffects.add(PotionEffectType.BAD_OMEN);
        Constants.potionEffects.add(PotionEffectType.BLINDNESS);
        Constants.potionEffects.add(PotionEffectType.CONDUIT_POWER);
        Constants.potionEffects.add(PotionEffectType.DARKNESS);
        Constants.potionEffects.add(PotionEffectType.GLOWING);
        Constants.potionEffects.add(PotionEffectType.HEALTH_BOOST);
        Constants.potionEffects.add(PotionEffectType.HUNGER);
        Constants.potionEffects.add(PotionEffectType.INFESTED);
        Constants.potionEffects.add(PotionEffectType.INSTANT_HEALTH);
        Constants.potionEffects.add(PotionEffectType.SATURATION);
        Constants.potionEffects.add(PotionEffectType.INVISIBILITY);
        Constants.potionEffects.add(PotionEffectType.JUMP_BOOST);
        Constants.potionEffects.add(PotionEffectType.LEVITATION);
        Constants.potionEffects.add(PotionEffectType.LUCK);
        Constants.potionEffects.add(PotionEffectType.NAUSEA);
        Constants.potionEffects.add(PotionEffectType.NIGHT_VISION);
        Constants.potionEffects.add(PotionEffectType.SLOW_FALLING);
        Constants.potionEffects.add(PotionEffectType.SPEED);
        Constants.potionEffects.add(PotionEffectType.WEAKNESS);
        Constants.potionEffects.add(PotionEffectType.WATER_BREATHING);
        Constants.potionEffects.add(PotionEffectType.WIND_CHARGED);
        Constants.potionEffects.add(PotionEffectType.POISON);
    }

    public void givePlayerRandomPotion(Player player) {
        List<PotionEffectType> effects = Constants.potionEffects;
        // This guard keeps nextInt from being called with zero, which would throw
        // IllegalArgumentException.
        if (effects.isEmpty()) {
            return;
        }

        // nextInt(size) returns 0 to size-1, so with the 30 types listed each one has a 1 in 30
        // chance.
        PotionEffectType randomEffect = effects.get(random.nextInt(effects.size()));

        PotionEffect effect = new PotionEffect(
                randomEffect,
                60 * 20,   // duration: 1 minute (20 ticks per second)
                0      // amplifier (0 = level I, 1 = level II, etc.)
        );

        player.addPotionEffect(effect);
    }

    public void startRepeatingPotionTask(Player player) {

        UUID uuid = player.getUniqueId();

        // A repeated call for the same player is ignored rather than stacking timers, until
        // stopPotionTask removes the entry.
        if (activeTasks.containsKey(uuid)) {
            return;
        }

        BukkitRunnable task = new BukkitRunnable() {
            @Override
            public void run() {

                givePlayerRandomPotion(player);
            }
        };

        // A delay of zero gives the first potion at once, and 6000 ticks at 20 ticks per second
        // gives a new potion every 5 minutes.
        task.runTaskTimer(plugin,0L, 6000L);
        activeTasks.put(uuid, task);
    }

    public void stopPotionTask(Player player) {
        UUID uuid = player.getUniqueId();

        // remove both fetches and deletes the entry, so a later start call can schedule a fresh
        // timer; a player with no task is a no-op.
        BukkitRunnable task = activeTasks.remove(uuid);
        if (task != null) {
            task.cancel();
        }
    }
}
