package app.ads2;

import android.view.View;
import android.view.WindowManager;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class OverlayListener implements AdListener<Object> {
    public HiddenViewMonitor monitor;
    public WindowManager windowManager;
    public View view;

    public OverlayListener(HiddenViewMonitor monitor, WindowManager windowManager, View view) {
        this.monitor = monitor;
        this.windowManager = windowManager;
        this.view = view;
    }

    public OverlayListener(HiddenViewMonitor monitor, View view, WindowManager windowManager) {
        this(monitor, windowManager, view);
    }
}
