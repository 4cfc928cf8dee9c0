package com.galravia.gui;

/**
 * GUI guards the top inventory against shift-clicks, collects and drags; INVENTORY lets items move.
 */
public enum InventoryType {
    GUI, INVENTORY
}
