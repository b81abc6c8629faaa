// Stand-in for the Minecraft server's API: loads and enables plug-ins from their jars or classes folders.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<JavaPlugin> plugins = new ArrayList<>();

    /** Reads the plugin.yml of a plug-in's jar or classes folder and creates the class that it names as main. */
    public JavaPlugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        URLClassLoader jar = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        try (InputStream stream = jar.findResource("plugin.yml").openStream()) {
            JavaPlugin.loadingDescription = new PluginDescriptionFile(stream);
        }
        JavaPlugin.loadingJar = jar;
        return (JavaPlugin) jar.loadClass(JavaPlugin.loadingDescription.getMain()).getDeclaredConstructor().newInstance();
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
        // Listed only after onEnable, so isPluginEnabled is false for it during onEnable, unlike
        // Bukkit.
        plugins.add(plugin);
    }

    public List<JavaPlugin> getPlugins() {
        return plugins;
    }

    public boolean isPluginEnabled(String name) {
        return plugins.stream().anyMatch(plugin -> plugin.getDescription().getName().equals(name));
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // This server fires no events, so a listener has nothing to be told.
    }
}
