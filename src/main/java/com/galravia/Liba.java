/*
 * Bootstraps the library for one host plugin: the constructor stores the plugin in a static field
 * that the other methods and getPlugin read, switches debug logging off and registers the
 * inventory listener that routes menu events to Gui holders.
 */
package com.galravia;

import com.galravia.gui.listeners.InventoryListener;
import com.galravia.utils.Debug;
import com.galravia.version.VersionChecker;
import com.galravia.version.VersionListener;
import org.bstats.bukkit.Metrics;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Liba {
    private static Plugin plugin;

    public Liba(Plugin plugin){
        setPlugin(plugin);
        Debug.setDebug(false);
        getPlugin().getServer().getPluginManager().registerEvents(new InventoryListener(), plugin);

    }

    public VersionChecker registerVersionChecker(int resourceId){
        VersionChecker versionChecker = new VersionChecker(resourceId);
        plugin.getServer().getPluginManager().registerEvents(new VersionListener(versionChecker),plugin);
        Debug.Log(plugin.getName()+" spigot version checker enabled");
        return versionChecker;
    }

    public Metrics registerMetrica(int pluginId){
        Debug.Log(plugin.getName()+" metrica enabled");
        // The cast requires the stored plugin to be a JavaPlugin; any other Plugin implementation
        // fails here with ClassCastException.
        return new Metrics((JavaPlugin) plugin,pluginId);
    }

    public static Plugin getPlugin() {
        return plugin;
    }

    public static void setPlugin(Plugin plugin) {
        Liba.plugin = plugin;
    }
}
