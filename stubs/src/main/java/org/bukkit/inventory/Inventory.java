// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * A concrete array-backed class here; Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size) {
        this.holder = holder;
        this.items = new ItemStack[size];
    }

    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public int getSize() { return items.length; }
    public InventoryHolder getHolder() { return holder; }
}
