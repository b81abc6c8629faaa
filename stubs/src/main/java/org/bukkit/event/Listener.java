// Stand-in for the Minecraft server's API: what listens to the server's events.
package org.bukkit.event;

public interface Listener {
}
