/*
 * Pages a list across the first dataRows rows of a menu. page and pages drive setInventoryItems,
 * which keeps slot entries for data that exists on the current page, clears the rest, and adds
 * previous, next and, in debug mode, info buttons near the end of the bottom row.
 */
package com.galravia.gui;

import com.galravia.gui.buttons.DebugButton;
import com.galravia.gui.buttons.NextButton;
import com.galravia.gui.buttons.PreviusButton;
import com.galravia.utils.Debug;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public abstract class ListedGui extends Gui {
    int page = 0;
    int dataBlockSize, pages;
    List<?> data;

    public <T> ListedGui(String title, int rows, List<T> data, int dataRows) {
        super(title, rows);
        this.dataBlockSize = dataRows * 9;
        // pages is the last page's index: 30 items with 3 data rows give 27-slot blocks and pages = 1,
        // 27 items give 0. dataRows of 0 throws ArithmeticException.
        this.pages = (data.size() - 1) / this.dataBlockSize;
        this.data = data;
    }

    public <T> ListedGui(String title, int rows, List<T> data, int dataRows, Gui backgui) {
        super(title, rows, backgui);
        this.dataBlockSize = dataRows * 9;
        this.pages = (data.size() - 1) / dataBlockSize;
        this.data = data;
    }

    @Override
    public void setInventoryItems() {
        // Recomputed so that a list swapped in through setData gets a matching last-page index; an
        // empty list gives (0-1)/block = 0.
        if (pages != (data.size() - 1) / dataBlockSize) {
            pages = (data.size() - 1) / dataBlockSize;
        }
        for (int i = 0; i < getDataBlockSize(); i++) {
            // Maps block slot i to a list index: with a 27-slot block on page 1, slot 2 is index
            // 29, kept for 30 items, while slot 3 is index 30 and cleared.
            int id = getDataBlockSize() * getPage() + i;
            if (id < getData().size()) {
                addSlot(i, getMenuSlot(i));
            } else
                removeSlot(i);
        }

        // With 4 rows (36 slots) the previous arrow sits in slot 28, the next arrow in 34 and the
        // debug button in 35.
        if (getPage() - 1 >= 0)
            addSlot(getSlots() - 8, new PreviusButton(new ItemStack(Material.ARROW),this));
        else
            removeSlot(getSlots() - 8);
        if (getPage() + 1 <= getPages())
            addSlot(getSlots() - 2, new NextButton(new ItemStack(Material.ARROW),this));
        else
            removeSlot(getSlots() - 2);

        if (Debug.isDebug())
            addSlot(getSlots() - 1, new DebugButton("§aRows " + getRows(),
                    "§aSlots " + getSlots(),
                    "§aDataSize " + getData().size(),
                    "§aPage " + getPage(),
                    "§aPageCount " + getPages(),
                    "§aDataBlock " + getDataBlockSize()));
    }

    public void nextPage() {
        // Only the slot map changes here and emptied slots are cleared; new items reach the
        // inventory on the next render.
        page += 1;
        setInventoryItems();
    }

    public void previusPage() {
        page -= 1;
        setInventoryItems();
    }

    public List<?> getData() {
        return data;
    }

    public int getDataBlockSize() {
        return dataBlockSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getRows() {
        return super.getRows();
    }

    @Override
    public int getSlots() {
        return super.getSlots();
    }

    public int getPages() {
        return pages;
    }

    public void setData(List<?> data) {
        this.data = data;
    }
}
