// Stand-in for Bukkit's EventHandler.
package org.bukkit.event;

/**
 * No priority or ignoreCancelled.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {}
