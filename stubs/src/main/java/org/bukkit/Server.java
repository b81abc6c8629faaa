// Stand-in for the Minecraft server's API: a server with a plugins folder, a console and its plug-ins' commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return consoleSender;
    }

    /** Runs a command line, without its leading '/', as the given sender. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            // Aliases from plugin.yml are not matched here, unlike Bukkit.
            PluginCommand command = plugin.getCommand(words[0].toLowerCase());
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }
}
