// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    /**
     * The title is ignored here; Bukkit shows it on the inventory.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size); }
    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
    public static void broadcastMessage(String message) { server.broadcastMessage(message); }
}
