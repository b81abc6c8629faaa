// Stand-in for the Minecraft server's API: who runs a command. What it is sent is shown on standard
// output and kept, so that a test can read it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();

    protected CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isOp() {
        return op;
    }

    public String getName() {
        return name;
    }
}
