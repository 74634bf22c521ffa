package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Source of the signal strings attached to ad requests and clicks, fed with the views shown and
 * the touches and window events seen.
 */
public interface EventReporter {
    String getToken(Context context);

    String getSignal(Context context, String proto, View view);

    void reportView(View view);

    String getClickSignal(Context context, View view, Activity activity);

    String getSignalWithActivity(Context context, String proto, View view, Activity activity);

    void recordEvent(int reason, int start, int end);

    void recordTouch(MotionEvent event);
}
