// Stand-in for the Minecraft server's API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
    /** Set by the PluginManager while it creates a plug-in, so that the plug-in knows them from its first line on. */
    public static PluginDescriptionFile loadingDescription;
    public static URLClassLoader loadingJar;

    private final PluginDescriptionFile description = loadingDescription;
    private final URLClassLoader jar = loadingJar;
    private final Server server = Bukkit.getServer();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    protected JavaPlugin() {
        description.getCommands().keySet().forEach(name -> commands.put(name, new PluginCommand(this)));
    }

    public void onEnable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Server getServer() {
        return server;
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return new File(server.getPluginsFolder(), description.getName());
    }

    /** Copies a resource of the plug-in's jar into its data folder. */
    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(getDataFolder(), resourcePath);
        // Skips silently here; Bukkit logs a warning that the file exists.
        if (file.exists() && !replace) {
            return;
        }
        file.getParentFile().mkdirs();
        // A resource absent from the jar gives a NullPointerException here; Bukkit throws
        // IllegalArgumentException.
        try (InputStream stream = jar.findResource(resourcePath).openStream()) {
            Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
