/*
 * One menu entry holding the item to show, whether the menu draws it, and the click handler that
 * getEvent hands out. The handler may be null when a slot needs none.
 */
package com.galravia.gui;

import java.util.function.Consumer;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuSlot {
    protected ItemStack guiItem;
    protected SlotType slotType;
    protected Consumer<InventoryClickEvent> event;

    public MenuSlot(ItemStack guiItem, SlotType slotType, Consumer<InventoryClickEvent> event) {
        this.guiItem = guiItem;
        this.slotType = slotType;
        this.event = event;
    }

    public Consumer<InventoryClickEvent> getEvent() {
        return event;
    }
}
