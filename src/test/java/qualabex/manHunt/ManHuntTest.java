/*
 * Each test builds a fresh Server, which loads and enables the plugin, and joins alice and bob at
 * fixed places. Commands are sent with messages::add as sender, so the replies collect in
 * messages, and tick runs the timers the plugin schedules.
 */
package qualabex.manHunt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the plug-in through the server stand-in, as the console does. */
class ManHuntTest {

    private final List<String> log = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private Server server;
    private Player alice;
    private Player bob;

    @BeforeEach
    void enable() throws ReflectiveOperationException {
        // The filter records each message and passes on the true that List.add returns, so records
        // are still logged; the logger is static, so each setup replaces the last filter.
        Bukkit.getLogger().setFilter(logRecord -> log.add(logRecord.getMessage()));
        server = new Server();
        alice = server.join("alice", new Location(0, 64, 0));
        bob = server.join("bob", new Location(100, 64, 50));
    }

    @Test
    void enableFillsEffectsAndDisableLogs() {
        server.plugin.onDisable();

        // Exactly these two lines must be logged, counting both the enable in setup and this
        // disable.
        assertEquals(List.of("Crafter77 Plugin! ONLY FOR FRIENDS!",
                "PLUGIN BY CRAFTER77 PLEASE DO NOT SHARE WITHOUT HIS PERMISSIONS!!!!!"), log);
        // The list is compared as a set, so its order and any repeats do not matter.
        assertEquals(EnumSet.allOf(PotionEffectType.class), new HashSet<>(Constants.potionEffects));
    }

    @Test
    void huntTracksRunnerWhileCompassHeld() {
        server.dispatchCommand(messages::add, "hunt alice");
        server.dispatchCommand(messages::add, "hunt alice carol");
        server.dispatchCommand(messages::add, "hunt alice bob");
        // The one-argument call gives two usage lines, the executor's own and then the plugin.yml
        // usage shown on false; carol has not joined yet, so she is not found.
        assertEquals(List.of("Usage: /hunt <hunter> <runner>", "/hunt <hunter> <runner>",
                "Runner player not found or not online.",
                "Compass given to alice and now tracking bob"), messages);

        // addItem fills the first empty slot, so the compass lands in slot 0, which is the held
        // slot.
        var compass = alice.getInventory().getItemInMainHand();
        var meta = compass.getItemMeta();
        assertEquals(Material.COMPASS, compass.getType());
        assertEquals("\u00A7cPlayer Tracker", meta.getDisplayName());
        assertEquals(1, meta.getCustomModelData());

        // One tick is enough to set the target, so tracking runs on the first tick.
        server.tick(1);
        assertEquals(bob.getLocation(), alice.getCompassTarget());
        bob.teleport(new Location(120, 64, 60));
        server.tick(40);
        assertEquals(bob.getLocation(), alice.getCompassTarget());
        Player carol = server.join("carol", new Location(-5, 70, 5));
        // A second hunt for alice cancels her task on bob, so only carol is followed.
        server.dispatchCommand(messages::add, "hunt alice carol");
        server.tick(40);
        assertEquals(carol.getLocation(), alice.getCompassTarget());

        alice.getInventory().setHeldItemSlot(2);
        carol.teleport(new Location(0, 0, 0));
        server.tick(40);
        server.quit("carol");
        alice.getInventory().setHeldItemSlot(0);
        server.tick(40);
        // While an empty slot was held the target did not follow carol to the origin, and after
        // she quit it stayed at where she joined.
        assertEquals(new Location(-5, 70, 5), alice.getCompassTarget());
    }

    @Test
    void startGivesEachPlayerOneEffectEvery6000Ticks() {
        server.dispatchCommand(messages::add, "start");
        assertEquals(List.of("Random potions started for all online players."), messages);
        server.tick(1);
        for (Player player : List.of(alice, bob)) {
            PotionEffect effect = player.addedEffects.get(0);
            assertEquals(List.of(new PotionEffect(effect.type(), 1200, 0)), player.addedEffects);
        }
        // Ticks 1 to 5999 add nothing, so the period is 6000 ticks.
        server.tick(5999);
        assertEquals(1, alice.addedEffects.size());

        server.dispatchCommand(messages::add, "start");
        server.tick(1);
        // Bob has two effects, not three, so the second start made no new timer and only the first
        // one fired again at tick 6000.
        assertEquals(2, bob.addedEffects.size());
        server.tick(6000);
        assertEquals(3, alice.addedEffects.size());
        assertEquals(3, bob.addedEffects.size());
    }
}
