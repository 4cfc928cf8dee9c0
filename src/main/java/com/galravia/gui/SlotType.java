/*
 * In the tests, the GUI slot's PAPER appears on open while the INVENTORY slot stays empty.
 */
package com.galravia.gui;

/**
 * render draws GUI slots and leaves INVENTORY slots to the player.
 */
public enum SlotType {
    GUI, INVENTORY
}
