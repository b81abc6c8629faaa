// Stand-in for the Minecraft server's API: a player, with a name and an operator flag.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, boolean op) {
        super(name, op);
    }
}
