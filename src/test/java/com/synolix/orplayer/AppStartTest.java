/*
 * Drives the app from SplashActivity through up to five screens under Robolectric with native
 * graphics. Each round saves the current screen as a PNG, pumps the main looper until an activity
 * start is recorded, then builds and sets up the activity named in the recorded intent. The loop
 * ends when no start appears within the wait or after five screens, and the test requires at least
 * two screens reached.
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: launches the launcher activity, follows each screen it hands over to, and saves
 * a screenshot of every screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherStartsAndHandsOver() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int screens = 0;
        // screens counts the screens saved so far. The cap of five stops the loop even if every
        // screen keeps starting another one.
        for (; activity != null && screens < 5; screens++) {
            save(activity, screens);
            Intent next = awaitNextStarted(activity);
            activity = next == null ? null : start(next);
        }
        // screens >= 2 means the splash screen and at least one following screen were both built
        // and saved.
        assertEquals("the splash screen hands over to the login screen", true, screens >= 2);
    }

    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        // Downloads answer on worker threads and are delivered through the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Only an intent with an explicit component names a class that can be loaded here; any
        // other intent fails the test.
        assertNotNull(intent.getComponent());
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Building with the recorded intent gives the new activity the same extras the previous
        // screen put in it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void save(Activity activity, int index) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Before layout the decor view can measure 0, and Bitmap.createBitmap rejects a zero width
        // or height, so each side is at least 1 pixel.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Names such as 0-SplashActivity.png keep the screens in order. A later run overwrites
        // files that have the same names.
        String name = index + "-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
