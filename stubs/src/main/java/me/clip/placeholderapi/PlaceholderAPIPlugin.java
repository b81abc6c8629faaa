// Stand-in for PlaceholderAPI: its plug-in, which the server loads from this jar's plugin.yml.
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {
}
