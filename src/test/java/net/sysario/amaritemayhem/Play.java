package net.sysario.amaritemayhem;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.client.main.Game;

/**
 * Boots the stand-in game once per JVM, through the stand-in loader as the start command does, and plays commands on
 * it.
 */
public final class Play {
    private Play() {}

    public static Game game() {
        return Game.boot();
    }

    /** Runs the commands and returns the lines they printed. */
    public static List<String> run(String... commands) {
        Game game = game();
        int from = class_1937.LOG.size();
        for (String command : commands) game.run(command);
        return List.copyOf(class_1937.LOG.subList(from, class_1937.LOG.size()));
    }

    /** A fresh player with empty hands looking along +z, alone in the world, so each test starts from the same state. */
    public static Game fresh() {
        run("respawn", "time set 1000", "tp 0 0 0 0 0");
        game().server.entities().stream().filter(e -> e != game().serverPlayer).forEach(net.minecraft.class_1297::method_31472);
        run("tick");
        game().client.field_1713.particles().clear();
        return game();
    }

    /** A compound with one int, to set a component's state as a load would. */
    public static net.minecraft.class_2487 nbt(String key, int value) {
        net.minecraft.class_2487 nbt = new net.minecraft.class_2487();
        nbt.method_10569(key, value);
        return nbt;
    }

    /** The lines among these that contain the text. */
    public static List<String> with(List<String> lines, String text) {
        return lines.stream().filter(l -> l.contains(text)).toList();
    }
}
