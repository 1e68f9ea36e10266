/*
 * Each run builds a fresh StandInServer on a temporary directory, which constructs the mod and
 * loads and rewrites its common config. The tests then feed it console lines and compare the
 * printed command result or mob list.
 */
package com.mivedor.persecutory_ideation;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PersecutoryIdeationTest {
    @TempDir
    Path dir;
    StandInServer server;

    /**
     * The config must be written before the server is built, because construction loads it; only
     * the last line's output is returned, and the server stays in the field for direct runs
     * afterwards.
     */
    String run(String settings, String... lines) throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("persecutory_ideation-common.toml"), "[\"General Settings\"]\n" + settings);
        server = new StandInServer(dir);
        String out = "";
        for (String line : lines) out = server.run(line);
        return out;
    }

    @Test
    void load() throws Exception {
        assertEquals("Result: 1", run("followChance = 0", "spawn pig 0 0 0", "/persecutory_ideation follow @e"));
        // Loading replaced followChance = 0 with 100000 and saved the file.
        assertTrue(Files.readString(dir.resolve("config/persecutory_ideation-common.toml")).contains("followChance = 100000"));
    }

    @Test
    void followByChance() throws Exception {
        assertEquals("#1 minecraft:pig at 5.0 0.0 0.0 {} looks at A", run("followChance = 1", "player A 0 0 0", "spawn pig 10 0 0", "tick 11"));
        server.entities.get(0).alive = false;
        assertFalse(server.run("tick").contains("looks"));
        assertEquals("#1 minecraft:pig at 1.0 0.0 0.0 {}", run("followChance = 1\nenableFollow = false", "player A 0 0 0", "spawn pig 1 0 0", "tick"));
    }

    @Test
    void follow() throws Exception {
        run("", "player A 0 0 0", "spawn cat 50 0 0 tame", "/persecutory_ideation follow @e");
        // A line starting with player A's name runs at permission level 0, so the dispatcher
        // rejects the command.
        assertThrows(IllegalArgumentException.class, () -> server.run("A /persecutory_ideation unfollow @e"));
        assertTrue(server.run("tick").endsWith("walks to 0.0 0.0 0.0"));
    }

    @Test
    void unfollow() throws Exception {
        run("", "player A 0 0 0", "spawn cow 9 0 0", "/persecutory_ideation follow @e", "tick", "/persecutory_ideation unfollow @e");
        // The cow moved from 9 to 8.5 on the tick while following; after unfollow it stays put and
        // keeps ForceFollow=false.
        assertTrue(server.run("tick").endsWith("8.5 0.0 0.0 {ForceFollow=false}"));
    }

    @Test
    void interaction() throws Exception {
        assertEquals("#1 minecraft:cow at 1.0 0.0 0.0 {WasInteracted=true}", run("followChance = 1", "player A 0 0 0", "spawn cow 1 0 0 animal", "use A 1 wheat", "tick"));
    }

    @Test
    void breeding() throws Exception {
        // A names no player here; cow 2 gets the lead, and the calf of cows 1 and 2 starts with
        // WasInteracted.
        assertTrue(run("", "spawn cow 0 0 0 animal", "spawn cow 0 0 0 animal", "use A 2 lead", "breed 1 2").endsWith("#3 minecraft:cow at 0.0 0.0 0.0 {WasInteracted=true}"));
    }
}
