// Stand-in for the Minecraft server's API: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(CommandExecutor owner) {
        this.executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Runs without Bukkit's permission check and without its usage reply on false.
        return executor.onCommand(sender, this, label, args);
    }
}
