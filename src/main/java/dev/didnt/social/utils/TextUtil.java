/*
 * Static chat helpers: one turns '&' codes into the game's colour codes and sends the text to a
 * player, and the other fills placeholders only when PlaceholderAPI is enabled.
 */
package dev.didnt.social.utils;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TextUtil {

    public static void messageToPlayer(Player player, String message) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    public static String papiTranslate(Player player, String message) {
        if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")){
            return PlaceholderAPI.setPlaceholders(player, message);
        }
        // Without PlaceholderAPI, placeholders such as %player_name% are returned as written.
        return message;
    }
}
