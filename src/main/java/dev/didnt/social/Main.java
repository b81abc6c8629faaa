/*
 * Boots the plugin: on enable it stores itself in a static slot, loads two YAML configs through
 * ConfigUtil, optionally registers itself as an event listener, logs its version and binds one
 * executor to each chat command. Every command executor reads settings and messages from this
 * static instance in its field initializers, so the order inside onEnable matters: configs first,
 * executors last.
 */
package dev.didnt.social;

import dev.didnt.social.commands.Discord;
import dev.didnt.social.commands.Facebook;
import dev.didnt.social.commands.GasperNetworks;
import dev.didnt.social.commands.Github;
import dev.didnt.social.commands.Instagram;
import dev.didnt.social.commands.Linkedin;
import dev.didnt.social.commands.Patreon;
import dev.didnt.social.commands.Reddit;
import dev.didnt.social.commands.Snapchat;
import dev.didnt.social.commands.Social;
import dev.didnt.social.commands.TeamSpeak;
import dev.didnt.social.commands.Telegram;
import dev.didnt.social.commands.Tiktok;
import dev.didnt.social.commands.Twitch;
import dev.didnt.social.commands.Twitter;
import dev.didnt.social.commands.Youtube;
import dev.didnt.social.utils.ConfigUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements CommandExecutor, Listener {
    /**
     * Static handle used by the command classes; it is null until onEnable assigns it, so any
     * executor built before then would fail when reading it.
     */
    private static Main instance;

    public static Main getInstance() {
        return instance;
    }

    /**
     * Holds configuration.yml, the source of the per-platform values substituted into the command
     * messages.
     */
    private ConfigUtil settings;
    public ConfigUtil getSettings() {
        return settings;
    }

    /**
     * Holds messages.yml, which supplies the enable flags, message lists and shared error texts
     * the commands read.
     */
    private ConfigUtil messages;
    public ConfigUtil getMessages() {
        return messages;
    }

    @Override
    public void onEnable() {

        //Instance setup
        instance = this;

        //Config files setup
        settings = new ConfigUtil(this, "configuration.yml");
        // Both configs must exist before the executors below are created, because each executor
        // copies these references into its final fields at construction.
        messages = new ConfigUtil(this, "messages.yml");

        //Check for PlaceholderAPI plugin and register
        if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")){
            // The plugin registers itself as a listener only when PlaceholderAPI is enabled;
            // otherwise it sends a console notice and enabling continues.
            Bukkit.getPluginManager().registerEvents(this, this);
        }else{
            Bukkit.getServer().getConsoleSender().sendMessage("Could not find PlaceholderAPI!");
        }

        //Message to console on plugin enabled
        getServer().getConsoleSender().sendMessage("[Gasper Networks] Enable (version: " + this.getDescription().getVersion() + ")");

        //Commands setup
        this.getCommand("gaspernetworks").setExecutor(new GasperNetworks());
        // Each name must be declared as a command in the plugin description, because getCommand
        // returns null for an undeclared name; each command gets its own new executor instance.
        this.getCommand("social").setExecutor(new Social());
        this.getCommand("teamspeak").setExecutor(new TeamSpeak());
        this.getCommand("discord").setExecutor(new Discord());
        this.getCommand("twitter").setExecutor(new Twitter());
        this.getCommand("youtube").setExecutor(new Youtube());
        this.getCommand("twitch").setExecutor(new Twitch());
        this.getCommand("facebook").setExecutor(new Facebook());
        this.getCommand("instagram").setExecutor(new Instagram());
        this.getCommand("tiktok").setExecutor(new Tiktok());
        this.getCommand("telegram").setExecutor(new Telegram());
        this.getCommand("snapchat").setExecutor(new Snapchat());
        this.getCommand("linkedin").setExecutor(new Linkedin());
        this.getCommand("github").setExecutor(new Github());
        this.getCommand("reddit").setExecutor(new Reddit());
        this.getCommand("patreon").setExecutor(new Patreon());
    }
}
