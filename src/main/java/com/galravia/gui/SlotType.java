package com.galravia.gui;

/**
 * GUI slots are drawn by render; INVENTORY slots hold what the player places and are left alone.
 */
public enum SlotType {
    GUI, INVENTORY
}
