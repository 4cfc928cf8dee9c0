// Stand-in for Bukkit's InventoryAction.
package org.bukkit.event.inventory;

/**
 * Only three of Bukkit's actions.
 */
public enum InventoryAction { PICKUP_ALL, MOVE_TO_OTHER_INVENTORY, COLLECT_TO_CURSOR }
