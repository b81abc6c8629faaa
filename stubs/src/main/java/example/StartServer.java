// Example that does the Minecraft server's part with the stand-in API: it loads a plug-in and lets a person
// type commands as a player.
// Arguments: <plug-in jar> [player name] [operator: true/false] [PlaceholderAPI installed: true/false].
// Then one command a line on standard input, with or without the leading '/', until the end of input.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class StartServer {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Bukkit.setServer(server);
        PluginManager plugins = server.getPluginManager();
        if (args.length > 3 && Boolean.parseBoolean(args[3])) {
            File placeholderApi = new File(PlaceholderAPI.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            plugins.enablePlugin(plugins.loadPlugin(placeholderApi));
        }
        plugins.enablePlugin(plugins.loadPlugin(new File(args[0])));

        Player player = new Player(args.length > 1 ? args[1] : "Steve", args.length > 2 && Boolean.parseBoolean(args[2]));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                server.dispatchCommand(player, line.strip().replaceFirst("^/", ""));
            }
        }
    }
}
