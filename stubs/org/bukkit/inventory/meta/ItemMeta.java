package org.bukkit.inventory.meta;

/** Stand-in for the server's item meta; with no fire, damage or tooltips here, those do nothing. */
public class ItemMeta {

    private String displayName;
    private Integer customModelData;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    public int getCustomModelData() {
        return customModelData;
    }

    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    public void setFireResistant(boolean fireResistant) {
    }

    public void setUnbreakable(boolean unbreakable) {
    }

    public void setHideTooltip(boolean hideTooltip) {
    }
}
