package com.galravia.version;

import com.galravia.Liba;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Tells operators who join that a newer version of the plugin is out.
 */
public class VersionListener implements Listener {
    VersionChecker versionChecker;

    public VersionListener(VersionChecker versionChecker) {
        this.versionChecker = versionChecker;
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (player.isOp() && versionChecker.isUpdateAvailable())
            player.sendMessage("A new version of " + Liba.getPlugin().getName() + " is out: " + versionChecker.getLatestVersion());
    }
}
