/*
 * Messages each operator who joins when the VersionChecker holds a different version; it only acts
 * once it is registered with the plugin manager.
 */
package com.galravia.version;

import com.galravia.Liba;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class VersionListener implements Listener {
    VersionChecker versionChecker;

    public VersionListener(VersionChecker versionChecker) {
        this.versionChecker = versionChecker;
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent e) {
        // Any differing text counts, not only a higher version; non-operators and failed checks
        // get nothing.
        if (e.getPlayer().isOp() && versionChecker.isUpdateAvailable())
            e.getPlayer().sendMessage("A new version of " + Liba.getPlugin().getName() + " is out: " + versionChecker.getLatestVersion());
    }
}
