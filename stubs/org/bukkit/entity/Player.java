// Stand-in for a Bukkit player, which is also its own location and block.
package org.bukkit.entity;

import org.bukkit.GameMode;

public class Player {
    public double y;
    public int lightLevel;
    public GameMode gameMode = GameMode.SURVIVAL;
    public boolean op = true;
    public double health = 20;

    public Player getLocation() { return this; }
    public Player getBlock() { return this; }
    public double getY() { return y; }
    public int getLightLevel() { return lightLevel; }
    public GameMode getGameMode() { return gameMode; }
    // An operator holds every permission.
    public boolean hasPermission(String name) { return op; }
    public void damage(double amount) { health -= amount; }
    public void sendMessage(String message) { System.out.println(message); }
}
