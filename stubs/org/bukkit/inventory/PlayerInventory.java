/*
 * Once all 36 slots are full, addItem throws here, where the real one returns the leftovers.
 */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.entity.Player;

/** Stand-in for the server's player inventory: 36 slots, 0 to 8 the hotbar. */
public class PlayerInventory {

    private final Player holder;
    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;

    public PlayerInventory(Player holder) {
        this.holder = holder;
    }

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            contents[Arrays.asList(contents).indexOf(null)] = item;
            holder.sendMessage("(received) " + item.getType() + " "
                    + item.getItemMeta().getDisplayName() + ", custom model data "
                    + item.getItemMeta().getCustomModelData());
        }
    }

    public ItemStack getItemInMainHand() {
        return contents[heldItemSlot];
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }
}
