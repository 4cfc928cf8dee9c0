// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final boolean op;
    private final Inventory inventory = new Inventory(null, 36);
    private InventoryView view;

    public Player(String name, boolean op) { this.name = name; this.op = op; }
    public Inventory getInventory() { return inventory; }
    public boolean isOp() { return op; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + " sees] " + message);
    }

    public void openInventory(Inventory top) {
        view = new InventoryView(top, inventory, this);
        // Opens even when the event is cancelled; Bukkit does not open a cancelled inventory.
        Bukkit.getServer().getPluginManager().callEvent(new InventoryOpenEvent(view));
    }

    // The host's part: true when cancelled.
    public boolean click(int rawSlot, InventoryAction action) { return fire(new InventoryClickEvent(view, rawSlot, action)); }
    public boolean drag(ItemStack oldCursor, Integer... rawSlots) { return fire(new InventoryDragEvent(view, oldCursor, Set.of(rawSlots))); }

    private boolean fire(InventoryEvent event) {
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event.isCancelled();
    }
}
