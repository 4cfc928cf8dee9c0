/*
 * Base for chest menus: each instance owns an inventory whose holder is itself, so
 * InventoryListener can find it from an event and call clickInventory. Subclasses fill menuSlot in
 * setInventoryItems; render calls that hook and then copies items into the inventory, and open
 * renders before showing it. The slot map is the state shared between these steps: addSlot,
 * removeSlot and updateSlot edit it, and clicks dispatch through it by raw slot number.
 */
package com.galravia.gui;

import com.galravia.gui.buttons.DebugButton;
import com.galravia.utils.Debug;
import com.galravia.utils.ItemUtil;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public abstract class Gui implements InventoryHolder {
    public final HashMap<Integer, MenuSlot> menuSlot = new HashMap<>();
    Inventory inventory;
    String title;
    int rows;
    Player owner;
    Gui backGui;
    InventoryType inventoryType = InventoryType.GUI;

    public Gui(String title, int rows) {
        this.title = title;
        this.rows = rows;
        this.inventory = Bukkit.createInventory(this, rows * 9, title);
    }

    public Gui(String title, int rows, InventoryType inventoryType) {
        this(title,rows);
        this.inventoryType = inventoryType;
    }

    public Gui(String title, int rows, Gui backGui) {
        this(title, rows);
        this.backGui = backGui;
    }

    public Gui(String title, int rows, InventoryType inventoryType, Gui backGui) {
        this(title, rows, backGui);
        this.inventoryType = inventoryType;
    }

    public void clickInventory(InventoryClickEvent e) {
        InventoryAction action = e.getAction();

        // In GUI mode, shift-clicks and double-click collects that start in the lower inventory
        // are cancelled, since both could move items into the menu.
        if (inventoryType.equals(InventoryType.GUI) && !e.getView().getTopInventory().equals(e.getClickedInventory()) && (action.equals(InventoryAction.MOVE_TO_OTHER_INVENTORY) || action.equals(InventoryAction.COLLECT_TO_CURSOR))) {
            e.setCancelled(true);
            return;
        }
        int slot = e.getRawSlot();

        // The handler runs only when the slot is mapped, the click landed in this menu's own
        // inventory and the slot has an event; otherwise the click passes through uncancelled.
        if (menuSlot.containsKey(slot)) {
            MenuSlot clickedSlot = menuSlot.get(slot);
            if (e.getClickedInventory().equals(this.getInventory()) && clickedSlot.getEvent() != null) {
                clickedSlot.event.accept(e);
            }
        }
    }

    public void render() {
        setInventoryItems();
        for (Map.Entry<Integer,MenuSlot> slot : menuSlot.entrySet()) {
            // Only slots typed GUI are copied; slots with another type or none stay in the map for
            // clicks, but their items are not written here.
            if (slot.getValue().slotType != null && slot.getValue().slotType.equals(SlotType.GUI)) {
                getInventory().setItem(slot.getKey(), slot.getValue().guiItem);
            }
        }
    }

    public void render(int slot) {
        setInventoryItems();
        // Unlike render(), this writes the slot whatever its type; an unmapped slot leaves the
        // inventory unchanged.
        MenuSlot menuSlot = this.menuSlot.get(slot);
        if (menuSlot != null)
            getInventory().setItem(slot, menuSlot.guiItem);
    }

    public void open(Player player) {
        render();
        player.openInventory(getInventory());
    }

    public abstract void setInventoryItems();

    public void addSlot(int slot, MenuSlot menuSlot) {
        // Debug buttons are dropped unless debug mode is on, so they never enter the map.
        if (menuSlot instanceof DebugButton && !Debug.isDebug())
            return;
        this.menuSlot.put(slot, menuSlot);
    }

    public MenuSlot getMenuSlot(int slotid) {
        if (menuSlot.containsKey(slotid))
            return menuSlot.get(slotid);
        return null;
    }

    public void renameSlot(int slotid, String title) {
        ItemUtil.rename(menuSlot.get(slotid).guiItem, title);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setTitle(String title) {
        this.title = title;
        // A fresh empty inventory replaces the old one, so items must be rendered again, and a
        // player already viewing the old inventory keeps seeing it.
        this.inventory = Bukkit.createInventory(this, rows * 9, title);
    }

    public int getRows() {
        return rows;
    }

    public int getSlots() {
        return rows * 9;
    }

    public boolean removeSlot(int slot) {
        if (getMenuSlot(slot) == null)
            return false;
        // Clears the visible item as well as the mapping; returns false without changes when
        // nothing is mapped.
        getInventory().setItem(slot, new ItemStack(Material.AIR));
        menuSlot.remove(slot);
        return true;
    }

    public Player getOwner() {
        return owner;
    }

    public void setOwner(Player owner) {
        this.owner = owner;
    }

    public void updateSlot(int id) {
        if (menuSlot.containsKey(id)) {
            getInventory().setItem(id, menuSlot.get(id).guiItem);
        }
    }

    public void openBack() {
        // Depends on owner, which InventoryListener records on the first open of this menu.
        if (backGui != null)
            backGui.open(getOwner());
    }

    public void setBackGui(Gui backGui) {
        this.backGui = backGui;
    }

    public Gui getBackGui() {
        return backGui;
    }

    public InventoryType getInventoryType() {
        return inventoryType;
    }
}
