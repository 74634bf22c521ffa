package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Source of the signal strings attached to ad requests and clicks, fed with the views shown and
 * the touches and window events seen.
 */
public interface EventReporter extends BaseObject {
    String getToken(Context context);

    String getSignal(Context context, String proto, View view);

    void reportView(View view);

    String getClickSignal(Context context, View view, Activity activity);

    String getSignalWithActivity(Context context, String proto, View view, Activity activity);

    void recordEvent(int reason, int start, int end);

    void recordTouch(MotionEvent event);

    // The signal collector's names for the same calls (a reporter serves where a collector is
    // asked for, e.g. as a click URL rewriter's handler).
    @Override
    default String collectSignal(Context context) {
        return getToken(context);
    }

    @Override
    default String collectSignalForView(Context context, String nonce, View view) {
        return getSignal(context, nonce, view);
    }

    @Override
    default String collectSignalForActivity(Context context, View view, Activity activity) {
        return getClickSignal(context, view, activity);
    }

    @Override
    default String collectSignalForViewAndActivity(Context context, String nonce, View view, Activity activity) {
        return getSignalWithActivity(context, nonce, view, activity);
    }

    @Override
    default void simulateTouch(int x, int y, int metaState) {
        recordEvent(x, y, metaState);
    }

    @Override
    default void onTouchEvent(MotionEvent event) {
        recordTouch(event);
    }
}
