/*
 * Cancels the click, steps the ListedGui back one page and redraws it; in the tests a click on
 * slot 46 returns to the page starting at Item 1.
 */
package com.galravia.gui.buttons;

import com.galravia.gui.ListedGui;
import com.galravia.gui.MenuSlot;
import com.galravia.gui.SlotType;

import org.bukkit.inventory.ItemStack;

public class PreviusButton extends MenuSlot {
    public PreviusButton(ItemStack item, ListedGui gui) {
        super(item, SlotType.GUI, e -> {
            e.setCancelled(true);
            gui.previusPage();
            gui.render();
        });
    }
}
