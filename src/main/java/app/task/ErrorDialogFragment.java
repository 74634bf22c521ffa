package app.task;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * The platform helpers of Android 9 (API 28), the level after NetworkTypeDetector: windows there
 * can lay their content out into the display cutout.
 */
public class ErrorDialogFragment extends NetworkTypeDetector {

    /**
     * Lets the activity's window lay out into the short edges of the display cutout, or keeps it
     * out of the cutout; the window is updated only when the mode changes. Below API 28 there is
     * no cutout mode and nothing changes.
     */
    public static void setLayoutFlags(boolean intoCutout, Activity activity) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int mode = intoCutout ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        if (attributes.layoutInDisplayCutoutMode != mode) {
            attributes.layoutInDisplayCutoutMode = mode;
            window.setAttributes(attributes);
        }
    }
}
