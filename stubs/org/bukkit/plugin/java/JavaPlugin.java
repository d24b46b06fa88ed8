// Stand-in for Bukkit's plugin base class; it is also its own server, scheduler and config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class JavaPlugin extends Properties {
    public List<Player> players = new ArrayList<>();
    public Runnable task;

    public void onEnable() {}
    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public JavaPlugin getScheduler() { return this; }
    public JavaPlugin options() { return this; }
    public List<Player> getOnlinePlayers() { return players; }
    // The server's part calls the handlers itself.
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    // The defaults are among the loaded values.
    public void copyDefaults(boolean copy) {}
    /**
     * A missing key throws in these two getters, whereas Bukkit's config returns zero.
     */
    public int getInt(String key) { return Integer.parseInt(getProperty(key)); }
    public double getDouble(String key) { return Double.parseDouble(getProperty(key)); }
    /**
     * Only keeps the task and ignores delay and period; Bukkit's scheduler runs it repeatedly and
     * returns a task id.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { this.task = task; }

    public JavaPlugin getConfig() {
        File file = new File(getDataFolder(), "config.yml");
        if (isEmpty()) {
            try (var in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
                load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this;
    }

    public void saveConfig() {
        getDataFolder().mkdirs();
        try (var out = new FileOutputStream(new File(getDataFolder(), "config.yml"))) {
            store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
