/*
 * A small plugin on the library plus a runnable demo. onEnable registers the update check and
 * metrics and writes a config default through a Checker. Items pages a list of names as paper
 * items. main enables the plugin, opens Items for an operator, clicks an item and then the next
 * arrow, and prints the page after each click.
 */
package com.galravia.example;

import com.galravia.Liba;
import com.galravia.gui.ListedGui;
import com.galravia.gui.MenuSlot;
import com.galravia.gui.SlotType;
import com.galravia.utils.Checker;
import com.galravia.utils.ItemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A plugin on the library; main plays the server on the stand-in.
 */
public class Example extends JavaPlugin {
    @Override
    public void onEnable() {
        Liba liba = new Liba(this);
        liba.registerVersionChecker(1);
        liba.registerMetrica(1);
        // Created first so that the Checker's config.yml has a folder to go in.
        getDataFolder().mkdirs();
        new Checker(getDataFolder() + "/config.yml") {
            @Override
            public HashMap<String, Object> needle() {
                return new HashMap<>(Map.of("greeting", "&aWelcome"));
            }
        }.checkStorage();
    }

    // A named paper per item; a click names it in chat.
    public static class Items extends ListedGui {
        /**
         * Six rows; the tests find 27 names per page, with the arrows at 46 and 52.
         */
        public Items(int count) {
            super("Items", 6, names(count), 3);
        }

        @Override
        public void setInventoryItems() {
            // Index of the page's first name: page 1 at 27 per page starts at index 27, which is
            // Item 28.
            int first = getPage() * getDataBlockSize();
            // Stops at a full page or at the end of the list, so page 1 of 30 names fills only
            // slots 0 to 2.
            for (int i = 0; i < getDataBlockSize() && first + i < getData().size(); i++) {
                String name = (String) getData().get(first + i);
                // name is a fresh local on each pass, so every handler reports its own item.
                addSlot(i, new MenuSlot(ItemUtil.rename(new ItemStack(Material.PAPER), name), SlotType.GUI, e -> {
                    e.setCancelled(true);
                    e.getWhoClicked().sendMessage("You picked " + name);
                }));
            }
            // Then lets ListedGui add its own slots.
            super.setInventoryItems();
        }
    }

    public static void main(String[] args) {
        Bukkit.setServer(new Server());
        new Example().setEnabled(true);
        Player player = Bukkit.getServer().join("Steve", true);
        Items items = new Items(30);
        items.open(player);
        // Slot 4 on page 0 holds Item 5, so Steve is told he picked it.
        player.click(4, InventoryAction.PICKUP_ALL);
        show(items);
        player.click(52, InventoryAction.PICKUP_ALL);
        show(items);
    }

    /**
     * Labels run from Item 1 to Item count; a count of zero or less gives an empty list.
     */
    public static List<String> names(int count) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= count; i++)
            names.add("Item " + i);
        return names;
    }

    static void show(Items items) {
        String shown = "Page " + items.getPage() + ":";
        for (int i = 0; i < items.getSlots(); i++) {
            ItemStack item = items.getInventory().getItem(i);
            if (item != null && item.getType() != Material.AIR)
                shown += " " + i + "=" + (item.getType() == Material.PAPER ? item.getItemMeta().getDisplayName() : item.getType());
        }
        System.out.println(shown);
    }
}
