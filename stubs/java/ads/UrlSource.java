package ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads2.EventReporter;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class UrlSource implements EventReporter {
    public final Context context;
    public final String key;
    public final boolean enabled;

    public UrlSource(Context context, String key, boolean enabled) {
        this.context = context;
        this.key = key;
        this.enabled = enabled;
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
    public String getSignalWithActivity(Context context, String proto, View view, Activity activity) {
        return null;
    }

    @Override
    public void recordEvent(int reason, int start, int end) {
    }

    @Override
    public void recordTouch(MotionEvent event) {
    }
}
