// Stand-in for the Minecraft server's API: the server's console.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
    public ConsoleCommandSender() {
        super("CONSOLE", true);
    }
}
