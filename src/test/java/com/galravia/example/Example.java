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

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A plugin built on the library; main does the server's part on the stand-in Server.
 */
public class Example extends JavaPlugin {
    @Override
    public void onEnable() {
        Liba liba = new Liba(this);
        liba.registerVersionChecker(1);
        liba.registerMetrica(1);
        getDataFolder().mkdirs();
        new Checker(getDataFolder() + "/config.yml") {
            @Override
            public HashMap<String, Object> needle() {
                HashMap<String, Object> defaults = new HashMap<>();
                defaults.put("greeting", "&aWelcome");
                return defaults;
            }
        }.checkStorage();
    }

    /**
     * One named paper per item; a click tells the player which one it was.
     */
    public static class Items extends ListedGui {
        public Items(List<String> names) {
            super("Items", 6, names, 3);
        }

        @Override
        public void setInventoryItems() {
            for (int i = 0; i < getDataBlockSize() && getPage() * getDataBlockSize() + i < getData().size(); i++) {
                String name = (String) getData().get(getPage() * getDataBlockSize() + i);
                addSlot(i, new MenuSlot(ItemUtil.rename(new ItemStack(Material.PAPER), name), SlotType.GUI, e -> {
                    e.setCancelled(true);
                    e.getWhoClicked().sendMessage("You picked " + name);
                }));
            }
            super.setInventoryItems();
        }
    }

    public static void main(String[] args) {
        Bukkit.setServer(new Server());
        new Example().setEnabled(true);
        Player player = Bukkit.getServer().join("Steve", true);
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 30; i++)
            names.add("Item " + i);
        Items items = new Items(names);
        items.open(player);
        player.click(4, InventoryAction.PICKUP_ALL);
        show(items);
        player.click(items.getSlots() - 2, InventoryAction.PICKUP_ALL);
        show(items);
    }

    static void show(Items items) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.getSlots(); i++) {
            ItemStack item = items.getInventory().getItem(i);
            if (item != null && item.getType() != Material.AIR)
                shown.add(i + ": " + (item.getType() == Material.ARROW ? "arrow" : item.getItemMeta().getDisplayName()));
        }
        System.out.println("Page " + (items.getPage() + 1) + " shows " + shown);
    }
}
