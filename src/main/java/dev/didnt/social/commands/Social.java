/*
 * Answers the social command with the social.message lines from the messages config, filling in
 * all fourteen platform placeholders from the settings config in one pass. Each line is then
 * passed through TextUtil.papiTranslate and sent on its own; if social.enable is false the player
 * gets the no-enable-message instead.
 */
package dev.didnt.social.commands;

import dev.didnt.social.Main;
import dev.didnt.social.utils.ConfigUtil;
import dev.didnt.social.utils.TextUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Social implements CommandExecutor{

    private final ConfigUtil config = Main.getInstance().getSettings();
    private final ConfigUtil messages = Main.getInstance().getMessages();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        Player player = (Player) commandSender;

        if (messages.getBoolean("social.enable")){
            // Replacements run in the order written, each on the previous result, so a value
            // containing a later placeholder gets substituted too: with discord set to "join
            // %github%" and github set to "abc", the text "%discord%" ends up as "join abc". All
            // fourteen keys are read for each line, even when the line lacks their placeholders.
            messages.getStringList("social.message").forEach(
                    message -> TextUtil.messageToPlayer(player,
                            TextUtil.papiTranslate(player, message
                                    .replace("%discord%", config.getString("discord"))
                                    .replace("%teamspeak%", config.getString("teamspeak"))
                                    .replace("%twitter%", config.getString("twitter"))
                                    .replace("%youtube%", config.getString("youtube"))
                                    .replace("%twitch%", config.getString("twitch"))
                                    .replace("%facebook%", config.getString("facebook"))
                                    .replace("%instagram%", config.getString("instagram"))
                                    .replace("%tiktok%", config.getString("tiktok"))
                                    .replace("%telegram%", config.getString("telegram"))
                                    .replace("%snapchat%", config.getString("snapchat"))
                                    .replace("%linkedin%", config.getString("linkedin"))
                                    .replace("%github%", config.getString("github"))
                                    .replace("%reddit%", config.getString("reddit"))
                                    .replace("%patreon%", config.getString("patreon"))
                            )
                    )
            );
        }else{
            TextUtil.messageToPlayer(player, (messages.getString("no-enable-message") + ""));
        }

        // Returning true tells Bukkit the command was handled, so it does not show the usage text.
        return true;
    }
}
