package org.bukkit.potion;

/** Stand-in for the server's potion effect; the duration is in ticks. */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
