/*
 * Starts the game in a separate JVM with scripted input lines and reads back what the mod saved
 * under config/inventorysaver in that run's game folder. A scripted press holds a key for one tick
 * and releases it on the next, so it should give one save. Keys 296, 297 and 298 save the
 * inventory, the shown JEI items and the looked-at block.
 */
package Telretia.inventorysaver;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventorySaverTest {
    @TempDir
    Path tmp;

    // The saved file, or null, after the game's start reads these lines.
    private String start(String lines, String file) throws Exception {
        // A fresh game folder per call keeps the JEI test's second start from reading the first
        // start's file.
        Path game = Files.createTempDirectory(tmp, "game"), input = game.resolve("lines.txt");
        Files.writeString(input, lines);
        // A child JVM gives each start fresh static state, such as the registries, the key options
        // and the JEI runtime.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), Main.class.getName(), game.toString())
                .inheritIO().redirectInput(input.toFile()).start();
        assertEquals(0, process.waitFor());
        Path saved = game.resolve("config/inventorysaver").resolve(file);
        return Files.exists(saved) ? Files.readString(saved) : null;
    }

    @Test
    void inventorySaveWritesEachStackInSlotOrder() throws Exception {
        assertEquals("minecraft:cobblestone\nminecraft:cobblestone\nminecraft:torch\n",
                start("inv cobblestone cobblestone torch\npress 296\n", "inventory.txt"));
    }

    @Test
    void jeiSaveWritesShownItemsOnceEachAndNothingWithoutJei() throws Exception {
        assertEquals("Visible JEI Items:\nminecraft:dirt\nminecraft:stone",
                start("inv\njei dirt stone dirt\npress 297\n", "jei_page.txt"));
        assertNull(start("inv\npress 297\n", "jei_page.txt"));
    }

    @Test
    void lookedBlockSaveWritesBlocksOnly() throws Exception {
        assertEquals("Looking at block: minecraft:oak_log\n",
                start("inv\nlook oak_log\npress 298\nlook\npress 298\n", "looked_block.txt"));
    }

    @Test
    void pressBeforeAnyPlayerJoinedWritesNothing() throws Exception {
        // An empty name resolves to the inventorysaver folder itself, so null means that not even
        // the folder was created.
        assertNull(start("jei dirt\npress 296\npress 297\npress 298\n", ""));
    }

    @Test
    void keyHeldOverSeveralTicksSavesOnce() throws Exception {
        System.setIn(new ByteArrayInputStream("inv dirt\n".getBytes()));
        Main.main(new String[] {tmp.toString()});
        Path saved = tmp.resolve("config/inventorysaver/inventory.txt");
        // Only the first tick with the key held may save, so the two later ticks must not write
        // the deleted file again.
        KeyMapping.set(296, true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertTrue(Files.deleteIfExists(saved));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertFalse(Files.exists(saved));
    }
}
