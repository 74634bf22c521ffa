package app.ads2;

import android.util.DisplayMetrics;

/** Ad size calculator, as AdSize uses it. */
public class AdSizeCalculator {
    public static Object getAdaptiveHeight(DisplayMetrics a0) {
        return null;
    }
}
