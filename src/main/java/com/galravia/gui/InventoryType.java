/*
 * Gui modes: the tests expect GUI to cancel moves and drags into the menu, and INVENTORY to allow
 * them.
 */
package com.galravia.gui;

public enum InventoryType {
    GUI, INVENTORY
}
