/*
 * Runs the plug-in end to end inside ConsoleServer. Each test starts a fresh server over a
 * temporary plugins folder, then spawns, kills and unloads creatures and checks names, files,
 * messages and API amounts. Configuration variants come from text replacement on the bundled
 * config.yml before start, so each edit depends on its default line appearing exactly as written.
 */
package telvemex;

import static org.bukkit.entity.EntityType.COW;
import static org.bukkit.entity.EntityType.ZOMBIE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in, loaded and driven as the stand-in console server does. */
class TelveMexTest {
    /**
     * JUnit gives each test a new empty folder, so every server starts without a TelveMex data
     * folder and the plug-in writes its default files.
     */
    @TempDir
    File plugins;

    /** Starts the server; pairs of (default line, edited line) are written into config.yml first. */
    private ConsoleServer start(final String... edits) throws Exception {
        // With no edits nothing is written and the plug-in creates config.yml itself; with edits
        // the whole file is written ahead, so the plug-in finds it already there.
        if (edits.length > 0) {
            String config = new String(this.getClass().getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8);
            for (int i = 0; i < edits.length; i += 2) {
                // Edits must come in pairs: ("radius: true", "radius: false") replaces every
                // occurrence of the first string, and an odd count runs past the array.
                config = config.replace(edits[i], edits[i + 1]);
            }
            new File(this.plugins, "TelveMex").mkdirs();
            Files.writeString(new File(this.plugins, "TelveMex/config.yml").toPath(), config);
        }
        return new ConsoleServer(this.plugins);
    }

    /**
     * Three zombies a few blocks apart; the tests expect the default settings to merge the first
     * two into the third, which is returned.
     */
    private LivingEntity stackOfThree(final ConsoleServer server) {
        server.spawn(ZOMBIE, 0, 64, 0);
        server.spawn(ZOMBIE, 1, 64, 1);
        return server.spawn(ZOMBIE, 2, 64, 0);
    }

    @Test
    void enableWritesTheFilesKeepsEditedOnesAndRegistersListenersAndCommand() throws Exception {
        ConsoleServer server = this.start();
        final File es = new File(this.plugins, "TelveMex/languages/es.txt");
        assertTrue(new File(this.plugins, "TelveMex/config.yml").exists());
        assertTrue(new File(this.plugins, "TelveMex/languages/other.txt").exists());
        // The default name is the colour code §e, the amount, x, and the type's lower-case name.
        assertEquals("§e3x zombie", this.stackOfThree(server).getCustomName());
        final List<String> messages = new ArrayList<>();
        // A bare /telvemex is rejected, so the plugin.yml usage line reaches the sender.
        assertFalse(server.dispatchCommand(messages::add, "telvemex"));
        assertEquals(List.of("/telvemex toggle"), messages);
        server.disable();

        // Editing between runs checks that a second enable leaves an existing language file
        // untouched.
        Files.writeString(es.toPath(), "ZOMBIE: Edited\n");
        server = this.start();
        assertEquals("ZOMBIE: Edited\n", Files.readString(es.toPath()));
    }

    @Test
    void radiusStacksTheSameTypeNearbyAndAddsWholeStacks() throws Exception {
        final ConsoleServer server = this.start();
        server.spawn(ZOMBIE, 0, 64, 0);
        server.spawn(ZOMBIE, 1, 64, 1);
        final LivingEntity cow = server.spawn(COW, 1, 64, 0);
        final LivingEntity far = server.spawn(ZOMBIE, 40, 64, 40);
        final LivingEntity stack = server.spawn(ZOMBIE, 2, 64, 0);
        // Both earlier zombies have merged into the third; the cow (another type) and the zombie
        // 40 blocks away (outside the radius) stay alone.
        assertEquals(List.of(cow, far, stack), server.getWorld().getEntities());
        assertEquals("§e3x zombie", stack.getCustomName());
        assertNull(cow.getCustomName());
        assertNull(far.getCustomName());

        // A fourth zombie near the stack adds to it, so the amount grows from 3 to 4 instead of
        // starting again.
        assertEquals("§e4x zombie", server.spawn(ZOMBIE, 3, 64, 0).getCustomName());
    }

    @Test
    void chunkStacksTheSpawningChunkOnly() throws Exception {
        // radius: false selects the chunk method. Blocks 0 to 15 share chunk 0 (floor(x) >> 4), so
        // (0,0), (15,15) and (3,3) merge, while x 20 lies in chunk 1 and stays single.
        final ConsoleServer server = this.start("radius: true", "radius: false");
        server.spawn(ZOMBIE, 0, 64, 0);
        server.spawn(ZOMBIE, 15, 64, 15);
        final LivingEntity other = server.spawn(ZOMBIE, 20, 64, 0);
        final LivingEntity stack = server.spawn(ZOMBIE, 3, 64, 3);
        assertEquals(List.of(other, stack), server.getWorld().getEntities());
        assertEquals("§e3x zombie", stack.getCustomName());
        assertNull(other.getCustomName());
    }

    @Test
    void customTypesComeFromTheLanguageFileAndUnknownLinesAreLoggedAndSkipped() throws Exception {
        final List<String> warnings = new ArrayList<>();
        final Handler handler = new Handler() {
            public void publish(final LogRecord record) {
                warnings.add(record.getMessage());
            }

            public void flush() {}

            public void close() {}
        };
        // A first run creates the language files so es.txt can be overwritten before the run under
        // test.
        this.start().disable();
        Files.writeString(new File(this.plugins, "TelveMex/languages/es.txt").toPath(), "NOT_A_MOB: x\nZOMBIE: Zombi\n");
        // The shared static logger gets the handler only for the second start, so just that run's
        // warnings are caught; finally removes it so later tests are not affected.
        Bukkit.getLogger().addHandler(handler);
        try {
            // The test expects names from es.txt: ZOMBIE becomes Zombi, and NOT_A_MOB, which is no
            // EntityType, gives exactly one warning and is skipped.
            final ConsoleServer server = this.start("enable-custom-types: false", "enable-custom-types: true");
            assertEquals("§e3x Zombi", this.stackOfThree(server).getCustomName());
        } finally {
            Bukkit.getLogger().removeHandler(handler);
        }
        assertEquals(List.of("The EntityType NOT_A_MOB don't exist."), warnings);
    }

    @Test
    void performanceNameIsTheBareNumber() throws Exception {
        final ConsoleServer server = this.start("enable-performance-name: false", "enable-performance-name: true");
        // The performance name drops the colour, the x and the type, leaving only the amount.
        assertEquals("3", this.stackOfThree(server).getCustomName());
    }

    @Test
    void onlyStackWhenKillLeavesSpawnsSingle() throws Exception {
        final ConsoleServer server = this.start("only-stack-when-kill: false", "only-stack-when-kill: true");
        this.stackOfThree(server);
        // When stacking is limited to kills, all three zombies stay separate and unnamed.
        assertEquals(3, server.getWorld().getEntities().size());
        assertTrue(server.getWorld().getEntities().stream().allMatch(entity -> entity.getCustomName() == null));
    }

    @Test
    void deathRespawnsTheRestUntilTheLastOne() throws Exception {
        final ConsoleServer server = this.start();
        // Killing a 3-stack leaves one entity named 2x at the dead one's spot (x 2.0); killing
        // that leaves an unnamed zombie, and killing it empties the world.
        server.kill(this.stackOfThree(server));
        final Entity two = server.getWorld().getEntities().get(0);
        assertEquals("§e2x zombie", two.getCustomName());
        assertEquals(2.0, two.getLocation().getX());
        server.kill((LivingEntity) two);
        final Entity one = server.getWorld().getEntities().get(0);
        assertNull(one.getCustomName());
        server.kill((LivingEntity) one);
        assertEquals(List.of(), server.getWorld().getEntities());
    }

    @Test
    void chunkUnloadDropsThatChunksStacksOnly() throws Exception {
        final ConsoleServer server = this.start();
        final LivingEntity unloaded = this.stackOfThree(server);
        server.spawn(ZOMBIE, 20, 64, 0);
        final LivingEntity kept = server.spawn(ZOMBIE, 21, 64, 0);
        // Chunk (0,0) holds the 3-stack at x 0 to 2, and the pair at x 20 and 21 lies in chunk 1.
        // After the unload, the 3-stack's death respawns nothing, while the 2-stack's death leaves
        // one zombie at x 21.0.
        server.unload(0, 0);
        server.kill(unloaded);
        server.kill(kept);
        final List<Entity> left = server.getWorld().getEntities();
        assertEquals(1, left.size());
        assertEquals(21.0, left.get(0).getLocation().getX());
    }

    @Test
    void toggleSwitchesStackingOffAndOn() throws Exception {
        final ConsoleServer server = this.start();
        final List<String> messages = new ArrayList<>();
        // The first toggle turns stacking off: the three zombies stay single, and the sender gets
        // Enable: §efalse.
        assertTrue(server.dispatchCommand(messages::add, "telvemex toggle"));
        assertNull(this.stackOfThree(server).getCustomName());
        assertTrue(server.dispatchCommand(messages::add, "telvemex toggle"));
        assertEquals(List.of("Enable: §efalse", "Enable: §etrue"), messages);
        // Once stacking is back on, a new zombie at (0,64,0) merges with the three left single,
        // giving 4x.
        assertEquals("§e4x zombie", server.spawn(ZOMBIE, 0, 64, 0).getCustomName());
    }

    @Test
    void apiReadsAndSetsAmounts() throws Exception {
        final ConsoleServer server = this.start();
        final LivingEntity stack = this.stackOfThree(server);
        final LivingEntity cow = server.spawn(COW, 40, 64, 40);
        // An entity missing from the stack map reads as 1, as the cow shows.
        assertEquals(3, TelveMex.getAPI().getAmount(stack));
        assertEquals(1, TelveMex.getAPI().getAmount(cow));
        TelveMex.getAPI().setAmount(stack, 5);
        assertEquals("§e5x zombie", stack.getCustomName());
        server.kill(stack);
        // After the 5-stack dies, the cow is at index 0 and the respawned remainder, holding 4, is
        // at index 1.
        assertEquals(4, TelveMex.getAPI().getAmount(server.getWorld().getEntities().get(1)));
    }
}
