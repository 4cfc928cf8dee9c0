// Stand-in for Bukkit's Material: the kinds of item used here.
package org.bukkit;

public enum Material { AIR, ARROW, PAPER }
