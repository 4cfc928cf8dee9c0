/*
 * A paper button that carries the given lines as lore and always cancels its clicks; the tests
 * show a Gui drops it unless Debug is on when it is added.
 */
package com.galravia.gui.buttons;

import com.galravia.gui.MenuSlot;
import com.galravia.gui.SlotType;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DebugButton extends MenuSlot {
    public DebugButton(String... lore) {
        super(new ItemStack(Material.PAPER), SlotType.GUI, e -> e.setCancelled(true));
        ItemMeta meta = guiItem.getItemMeta();
        meta.setLore(Arrays.asList(lore));
        guiItem.setItemMeta(meta);
    }
}
