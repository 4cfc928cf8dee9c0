/*
 * Bridges Bukkit inventory events to Gui menus by checking whether the top inventory's holder is a
 * Gui: clicks are forwarded to clickInventory, the first opener becomes the owner, and drags into
 * GUI-type menus are blocked.
 */
package com.galravia.gui.listeners;

import com.galravia.gui.Gui;
import com.galravia.gui.InventoryType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.InventoryHolder;

public class InventoryListener implements Listener {
    @EventHandler
    public void inventoryClick(InventoryClickEvent e){
        // Clicks outside any inventory have no clicked inventory and are ignored.
        if(e.getClickedInventory() == null)
            return;
        InventoryHolder holder = e.getView().getTopInventory().getHolder();
        if (holder instanceof Gui){
            Gui gui = (Gui) holder;
            gui.clickInventory(e);
        }
    }

    @EventHandler
    public void openInventory(InventoryOpenEvent e){
        InventoryHolder holder = e.getInventory().getHolder();

        if(holder instanceof Gui) {
            Gui gui = (Gui) holder;
            // The owner is set once; later viewers do not replace it, and the cast assumes the
            // viewer is a Player.
            if(gui.getOwner() == null)
                gui.setOwner((Player) e.getPlayer());
        }
    }

    @EventHandler
    public void inventoryDrag(InventoryDragEvent event){
        InventoryHolder holder = event.getView().getTopInventory().getHolder();
        if(!(holder instanceof Gui))
            return;
        Gui gui = (Gui) holder;
        if(gui.getInventoryType().equals(InventoryType.INVENTORY))
            return;

        if(event.getWhoClicked().getInventory().equals(event.getInventory()))
            return;

        for(Integer slot : event.getRawSlots()){
            // Any dragged raw slot inside the top inventory cancels the whole drag, whether or not
            // the cursor matches the item there.
            if(slot < event.getView().getTopInventory().getSize()){
                if(event.getOldCursor().isSimilar(event.getInventory().getItem(slot))){
                    event.setCancelled(true);
                    return;
                }else {
                    event.setCancelled(true);
                    return;
                }
            }


        }
    }
}
