/*
 * Reads one YAML file from the plug-in's data folder into memory once, when constructed, and
 * answers string, boolean and string-list lookups by dotted path from that copy. Changes made to
 * the file afterwards are not seen until a new instance is created.
 */
package dev.didnt.social.utils;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigUtil {

    private final YamlConfiguration config;

    public ConfigUtil(JavaPlugin plugin, String fileName) {

        //Write the default file on the first start, then keep the owner's edits
        File file = new File(plugin.getDataFolder(), fileName);
        if(!file.exists()){
            plugin.saveResource(fileName, false);
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public String getString(String path) {
        return config.getString(path);
    }

    public boolean getBoolean(String path) {
        // A path that is missing or not a boolean gives false.
        return config.getBoolean(path);
    }

    public List<String> getStringList(String path) {
        return config.getStringList(path);
    }
}
