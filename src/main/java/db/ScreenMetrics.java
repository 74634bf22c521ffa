package db;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The size in pixels of the screen an activity is shown on. */
public class ScreenMetrics {
    public final double width;
    public final double height;

    public ScreenMetrics(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public double getHeight() {
        return height;
    }
}
