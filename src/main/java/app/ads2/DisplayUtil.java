package app.ads2;

import android.view.WindowManager;

/**
 * The screen facts the viewability measurement uses, set once when it is activated: the display
 * density and the window manager.
 */
public final class DisplayUtil {
    public static float density;
    public static WindowManager sWindowManager;

    private DisplayUtil() {
    }
}
