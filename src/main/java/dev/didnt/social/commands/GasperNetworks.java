/*
 * Answers the gaspernetworks command. Operators get a framed info block showing the plugin version
 * taken from its description, plus an author line, while everyone else gets the
 * no-permission-message from the messages config.
 */
package dev.didnt.social.commands;

import dev.didnt.social.Main;
import dev.didnt.social.utils.ConfigUtil;
import dev.didnt.social.utils.TextUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GasperNetworks implements CommandExecutor{

    private final ConfigUtil config = Main.getInstance().getSettings();
    private final ConfigUtil messages = Main.getInstance().getMessages();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        Player player = (Player) commandSender;

        // Operator status is the only check made here; no permission node is consulted.
        if (player.isOp()){
            // Blank lines before and after the framed block set it apart from surrounding chat.
            TextUtil.messageToPlayer(player, " ");
            TextUtil.messageToPlayer(player, "&8&l&m------------------------------------------");
            TextUtil.messageToPlayer(player, "  &7Version: " + Main.getInstance().getDescription().getVersion());
            TextUtil.messageToPlayer(player, "  &7Plugin made by: &a&lPluginAuthor(! PluginAuthor#0000)");
            TextUtil.messageToPlayer(player, "&8&l&m------------------------------------------");
            TextUtil.messageToPlayer(player, " ");
        }else{
            // Concatenating with an empty string makes the argument a String even when the lookup
            // yields null.
            TextUtil.messageToPlayer(player, (messages.getString("no-permission-message") + ""));
        }

        return true;
    }
}
