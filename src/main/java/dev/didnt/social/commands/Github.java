/*
 * Answers the github command by sending each github.message line with %github% replaced by the
 * configured github value, then passed through TextUtil.papiTranslate for the player. When
 * github.enable is false the shared no-enable-message is sent instead.
 */
package dev.didnt.social.commands;

import dev.didnt.social.Main;
import dev.didnt.social.utils.ConfigUtil;
import dev.didnt.social.utils.TextUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Github implements CommandExecutor{

    private final ConfigUtil config = Main.getInstance().getSettings();
    private final ConfigUtil messages = Main.getInstance().getMessages();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        Player player = (Player) commandSender;

        if (messages.getBoolean("github.enable")){
            messages.getStringList("github.message").forEach(
                    message -> TextUtil.messageToPlayer(player,
                            TextUtil.papiTranslate(player, message
                                    .replace("%github%", config.getString("github"))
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
