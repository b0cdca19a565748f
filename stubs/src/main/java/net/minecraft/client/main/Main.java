// Stand-in for Minecraft 1.20.1's client main: boots the stand-in game and reads one command a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import net.minecraft.class_1937;

public class Main {
    public static void main(String[] args) throws IOException {
        Game game = Game.boot();
        class_1937.log("ready: give, enchant, summon, tp, fall, time set, use, release, attack, tick, render, data, damage, kill, respawn, particle, creative");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            class_1937.log("> " + line.trim());
            game.run(line);
        }
    }
}
