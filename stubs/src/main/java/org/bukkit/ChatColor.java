// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Unlike Bukkit, leaves the following code letter's case unchanged.
 */
public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++)
            if (chars[i] == altColorChar && "0123456789abcdefklmnorx".indexOf(Character.toLowerCase(chars[i + 1])) >= 0)
                chars[i] = '\u00a7';
        return new String(chars);
    }
}
