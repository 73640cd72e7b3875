package cn.belvalin.daoban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command runs this (tools/start.sh): the app under Robolectric as a device
 * would run it. Reads commands from standard input, one a line: `tap <id name or text>`,
 * `type <id name or text> <text>`, `back`, `quit`. After each it prints the current activity and
 * the texts on screen, and writes a PNG of the screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void run() throws Exception {
        Servers.start();
        AppDriver driver = new AppDriver();
        // The user grants what the app asks for, and the device stands in Hangzhou.
        Application app = driver.app();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        driver.standInHangzhou();
        driver.launch();
        int step = 0;
        // Step 0 shows the screen after launch, before any command.
        show(driver, step++, "start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // End of input ends the run just as quit does.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            // Blank lines are skipped and take no step number.
            if (line.isEmpty()) {
                continue;
            }
            // At most three parts, so for type the third part holds the rest of the line, spaces
            // included.
            String[] parts = line.split("\\s+", 3);
            String done;
            switch (parts[0]) {
                case "quit":
                    return;
                case "back":
                    driver.back();
                    done = "back";
                    break;
                case "tap":
                    // The tap target is everything after the word tap, so a text with spaces can
                    // be tapped; parts only shows that a target was given.
                    done = parts.length > 1 && driver.tap(line.substring(4).trim()) ? "tapped" : "not found";
                    break;
                case "type":
                    // The type target is a single word; the text after it may contain spaces.
                    done = parts.length > 2 && driver.type(parts[1], parts[2]) ? "typed" : "not found";
                    break;
                default:
                    done = "commands: tap <id|text>, type <id|text> <text>, back, quit";
            }
            show(driver, step++, done);
        }
    }

    private static void show(AppDriver driver, int step, String done) throws Exception {
        Activity top = driver.top();
        System.out.println("== " + done + " | activity: " + (top == null ? "none" : top.getClass().getName()));
        for (String t : driver.texts()) {
            System.out.println("   " + t.replace('\n', ' '));
        }
        // Step numbers are padded to three digits, e.g. step 7 writes 007.png, so the files sort
        // in step order.
        File png = driver.screenshot(new File("target/screens/" + String.format("%03d", step) + ".png"));
        if (png != null) {
            // Only reached when a top window exists, since screenshot returns null otherwise.
            View root = driver.topRoot();
            System.out.println("   screen: " + png.getPath() + " (" + root.getClass().getSimpleName() + " "
                    + root.getWidth() + "x" + root.getHeight() + ")");
        }
        System.out.flush();
    }
}
