/*
 * A Bukkit plugin that hurts players standing in darkness low in the world. Players with the
 * damage permission, in survival mode, at or below the configured height, on a block with light at
 * or below the configured level, take damage and get a message on each run of a repeating
 * main-thread task. The task loops over a set of online players, which is seeded on enable and
 * kept current by the join and quit handlers.
 */
package com.garmeza.damagingdarkness;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DamagingDarkness extends JavaPlugin implements Listener {
    private double activeHeight;
    private int activeLightLevel;
    private int repeatDelay;
    private double damageAmount;
    /**
     * Seeded in onEnable with players already online when the plugin starts, then updated by the
     * join and quit handlers.
     */
    private Set<Player> online = new HashSet<Player>();

    @Override
    public void onEnable() {
        // Defaults are copied into the config only when the plugin's data folder does not exist
        // yet.
        if (!getDataFolder().exists()) {
            getConfig().options().copyDefaults(true);
            saveConfig();
        }

        getServer().getPluginManager().registerEvents(this, this);

        for (Player player : getServer().getOnlinePlayers()) {
            online.add(player);
        }

        // Config is read once here, before start, because the task's period depends on
        // repeatDelay.
        activeHeight = getConfig().getDouble("ActiveHeight");
        activeLightLevel = getConfig().getInt("ActiveLightLevel");
        repeatDelay = getConfig().getInt("Delay");
        damageAmount = getConfig().getDouble("Damage");
        start();
    }

    public void start() {
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                for (Player player : online) {
                    if (player.hasPermission("damagingdarkness.damage")) {
                        if (player.getLocation().getY() <= activeHeight) {
                            // Reads the light of the block at the player's feet, and the
                            // comparison is inclusive.
                            if (player.getLocation().getBlock().getLightLevel() <= activeLightLevel) {
                                if (player.getGameMode() == GameMode.SURVIVAL) {
                                    player.damage(damageAmount);
                                    player.sendMessage(ChatColor.RED + "The lack of light is damaging you");
                                }
                            }
                        }
                    }
                }
            }
        }, 0L, repeatDelay*20L);
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent event) {
        if (!online.contains(event.getPlayer())) {
            online.add(event.getPlayer());
        }
    }

    @EventHandler
    public void playerLeave(PlayerQuitEvent event) {
        if (online.contains(event.getPlayer())) {
            online.remove(event.getPlayer());
        }
    }
}
