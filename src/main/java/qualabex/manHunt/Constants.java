/*
 * Shared static list of potion effect types that RandomPotionGiver fills and draws from.
 */
package qualabex.manHunt;

import java.util.ArrayList;

import org.bukkit.potion.PotionEffectType;

public class Constants {
    public static ArrayList<PotionEffectType> potionEffects = new ArrayList<>();
}
