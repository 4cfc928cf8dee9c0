// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only three of Bukkit's materials.
 */
public enum Material { AIR, ARROW, PAPER }
