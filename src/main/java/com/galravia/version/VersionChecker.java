/*
 * Fetches the latest version text once, in the constructor, and compares it with the plugin's own
 * version whenever asked. A failed fetch only logs a warning and leaves latestVersion null, which
 * makes isUpdateAvailable false.
 */
package com.galravia.version;

import com.galravia.Liba;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The system property liba.updateUrl replaces the address up to the resource id.
 */
public class VersionChecker {
    String latestVersion;

    public VersionChecker(int resourceId) {
        String url = System.getProperty("liba.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
        try (InputStream in = new URL(url).openStream()) {
            // Trimming drops the trailing newline, so a reply of "2.0\n" reads as 2.0.
            latestVersion = new String(in.readAllBytes()).trim();
        } catch (IOException e) {
            Liba.getPlugin().getLogger().warning("Update check failed: " + e);
        }
    }

    public boolean isUpdateAvailable() {
        return latestVersion != null && !latestVersion.equals(Liba.getPlugin().getDescription().getVersion());
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
