// Stand-in for a Minecraft server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<Player> players = new ArrayList<>();

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Reaches only joined players; Bukkit also sends broadcasts to the console.
     */
    public void broadcastMessage(String message) { players.forEach(player -> player.sendMessage(message)); }

    // The host's part.
    public Player join(String name, boolean op) {
        Player player = new Player(name, op);
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }
}
