/*
 * Each test builds a fresh server on a temporary plugins folder, loads the compiled plug-in from
 * target/classes, and checks the files it writes, the console lines and the replies a player gets.
 * Replies arrive already colour-translated, so they hold section signs rather than '&'. Links are
 * compared with values read back from the written configuration.yml rather than with fixed
 * strings.
 */
package dev.didnt.social;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.FieldSource;

/** Starts the built plug-in the way the server does and types its commands as a player. */
class SocialPluginTest {

    private static final List<String> LINKS = List.of("teamspeak", "discord", "twitter", "youtube", "twitch", "facebook",
            "instagram", "tiktok", "telegram", "snapchat", "linkedin", "github", "reddit", "patreon");
    private static final String ENABLED = "[Gasper Networks] Enable (version: 1.0.0)";

    @TempDir
    File folder;

    private Server server;

    /**
     * Each call makes a new server and replaces Bukkit's static one, so calling it twice in a test
     * re-enables the plug-in and re-reads its files.
     */
    private void start(boolean placeholderApi) throws Exception {
        server = new Server(new File(folder, "plugins"));
        Bukkit.setServer(server);
        PluginManager plugins = server.getPluginManager();
        if (placeholderApi) {
            // Loads PlaceholderAPI from whatever jar or folder holds its class on the test
            // classpath, and enables it before the plug-in so the plug-in finds it while enabling.
            plugins.enablePlugin(plugins.loadPlugin(new File(PlaceholderAPI.class.getProtectionDomain().getCodeSource().getLocation().toURI())));
        }
        plugins.enablePlugin(plugins.loadPlugin(new File("target/classes")));
    }

    private List<String> run(String commandLine, boolean op) {
        // A new player for each call means the returned list holds only this command's replies.
        Player player = new Player("Steve", op);
        server.dispatchCommand(player, commandLine);
        return player.getMessages();
    }

    private File dataFile(String name) {
        return new File(folder, "plugins/Social/" + name);
    }

    private String link(String name) {
        return YamlConfiguration.loadConfiguration(dataFile("configuration.yml")).getString(name);
    }

    @Test
    void enableWritesTheDefaultFilesAndTellsTheConsole() throws Exception {
        start(false);
        assertTrue(dataFile("configuration.yml").isFile());
        assertTrue(dataFile("messages.yml").isFile());
        // The PlaceholderAPI warning comes before the enable line.
        assertEquals(List.of("Could not find PlaceholderAPI!", ENABLED), server.getConsoleSender().getMessages());
    }

    @Test
    void anOwnersEditedFileIsKeptAndShown() throws Exception {
        String edited = "discord: \"https://discord.gg/edited\"\n";
        // dataFile("") is the plug-in's own folder; the edited file must exist before start so the
        // default is not copied.
        dataFile("").mkdirs();
        Files.writeString(dataFile("configuration.yml").toPath(), edited);
        start(false);
        assertEquals(edited, Files.readString(dataFile("configuration.yml").toPath()));
        assertEquals(List.of("§7Discord: §bhttps://discord.gg/edited"), run("discord", false));
    }

    @Test
    void theInfoPanelIsForOperatorsOnly() throws Exception {
        start(false);
        assertTrue(run("gaspernetworks", true).contains("  §7Version: 1.0.0"));
        assertEquals(List.of("§cYou do not have permission to use this command."), run("gaspernetworks", false));
    }

    @Test
    void socialShowsAllFourteenLinks() throws Exception {
        start(false);
        String shown = String.join("\n", run("social", false));
        for (String name : LINKS) {
            // The link name is the failure message, so a failing assertion names the missing link.
            assertTrue(shown.contains(link(name)), name);
        }
    }

    @ParameterizedTest
    @FieldSource("LINKS")
    void eachLinkCommandShowsItsOwnLink(String name) throws Exception {
        start(false);
        assertTrue(String.join("\n", run(name, false)).contains(link(name)), name);
    }

    @Test
    void aSwitchedOffCommandAnswersTheNoEnableMessage() throws Exception {
        start(false);
        String messages = Files.readString(dataFile("messages.yml").toPath());
        // The replacement needs this exact text in the shipped messages.yml; if the text differs,
        // nothing changes and the test fails.
        Files.writeString(dataFile("messages.yml").toPath(), messages.replace("discord:\n  enable: true", "discord:\n  enable: false"));
        start(false);
        assertEquals(List.of("§cThis command is disabled."), run("discord", false));
    }

    @Test
    void playerPlaceholdersAreFilledOnlyWithPlaceholderApi() throws Exception {
        start(true);
        // With PlaceholderAPI present, the console gets only the enable line.
        assertEquals(List.of(ENABLED), server.getConsoleSender().getMessages());
        assertEquals("§7Hey §aSteve§7, find us on:", run("social", false).get(0));
        start(false);
        assertEquals("§7Hey §a%player_name%§7, find us on:", run("social", false).get(0));
    }
}
