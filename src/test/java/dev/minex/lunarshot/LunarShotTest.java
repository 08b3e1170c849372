/*
 * Runs the mod in the stub game from a script of actions, each test in its own directory, and
 * checks the printed output and the saved screenshot files.
 */
package dev.minex.lunarshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.fabricmc.loader.Knot;
import net.minecraft.resources.Identifier;
import org.junit.Test;

public class LunarShotTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh game directory.
     */
    private final File game = new File("target/game-" + System.nanoTime());

    // Runs the game with these actions in a fresh directory; returns what it printed.
    private String play(String actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        System.setErr(System.out);
        Knot.main((game + " " + actions).split(" "));
        System.setOut(out);
        return printed.toString();
    }

    private File[] screenshots() {
        return new File(game, "screenshots").listFiles();
    }

    @Test
    public void modLoads() {
        assertTrue(play("").contains("Lunarshot mod loaded"));
    }

    @Test
    public void idIsInModNamespace() {
        assertEquals(new Identifier("lunarshot", "x"), LunarShot.id("x"));
    }

    @Test
    public void noScreenshotWithoutWorld() {
        // Only one line is printed, so the screenshot action added no chat message.
        assertEquals(1, play("screenshot").lines().count());
        // listFiles gives null here because the screenshots directory was never made.
        assertEquals(null, screenshots());
    }

    @Test
    public void savedScreenshotGetsButtons() {
        assertTrue(play("join screenshot").contains("\nSaved screenshot [Open] [Copy] [Delete]\n"));
        assertEquals(1, screenshots().length);
    }

    @Test
    public void failedSaveIsShownAsItCame() throws Exception {
        game.mkdirs();
        // A file named screenshots blocks the directory, so saving throws and the raw failure text
        // is printed.
        new File(game, "screenshots").createNewFile();
        assertTrue(play("join screenshot").contains("\nscreenshot.failure["));
    }

    @Test
    public void openClickOpensSavedFile() {
        // Sibling 2 of the newest message must carry an OpenFile event for the saved file.
        assertTrue(play("join screenshot click 2").endsWith("\nOpening " + screenshots()[0] + "\n"));
    }
}
