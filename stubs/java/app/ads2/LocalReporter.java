package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class LocalReporter implements EventReporter {
    public static int DEFAULT_LEVEL;
    public Context context;
    public String sdkName;
    public boolean demoMode;

    public LocalReporter(Context context, String sdkName, boolean demoMode) {
        this.context = context;
        this.sdkName = sdkName;
        this.demoMode = demoMode;
    }

    @Override
    public String getToken(Context context) {
        return null;
    }

    @Override
    public String getSignal(Context context, String proto, View view) {
        return null;
    }

    @Override
    public void reportView(View view) {
    }

    @Override
    public String getClickSignal(Context context, View view, Activity activity) {
        return null;
    }

    @Override
    public String getSignalWithActivity(Context context, String proto, View view,
            Activity activity) {
        return null;
    }

    @Override
    public void recordEvent(int reason, int start, int end) {
    }

    @Override
    public void recordTouch(MotionEvent event) {
    }
}
