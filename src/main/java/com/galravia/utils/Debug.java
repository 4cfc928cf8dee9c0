/*
 * A process-wide switch gating Log, which goes to the server logger, and LogChat, which broadcasts
 * to all players; the tests expect each new Liba to turn it off.
 */
package com.galravia.utils;

import org.bukkit.Bukkit;

public final class Debug {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        Debug.debug = debug;
    }

    public static void Log(String message) {
        if (debug)
            Bukkit.getLogger().info(message);
    }

    public static void LogChat(String message) {
        if (debug)
            Bukkit.broadcastMessage(message);
    }
}
