// Plays the Bukkit server's part: a player in the dark joins and the task runs once.
import com.garmeza.damagingdarkness.DamagingDarkness;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

public class Example {
    public static double run() {
        DamagingDarkness plugin = new DamagingDarkness();
        plugin.onEnable();
        Player player = new Player();
        plugin.playerJoin(new PlayerJoinEvent(player));
        plugin.task.run();
        return player.health;
    }

    public static void main(String[] args) {
        System.out.println("Health " + run());
    }
}
