package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Collects the device and touch signals an ad request or click URL carries, as an encoded string;
 * the variants differ in the nonce, view and activity they take. Also fed the touches it measures.
 */
public interface BaseObject {
    String collectSignal(Context context);

    String collectSignalForView(Context context, String nonce, View view);

    String collectSignalForActivity(Context context, View view, Activity activity);

    String collectSignalForViewAndActivity(Context context, String nonce, View view, Activity activity);

    void simulateTouch(int x, int y, int metaState);

    void onTouchEvent(MotionEvent event);

    // The names the native ad session (AdSession) calls them by.

    default void addTouch(int x, int y, int metaState) {
        simulateTouch(x, y, metaState);
    }

    default void addMotionEvent(MotionEvent event) {
        onTouchEvent(event);
    }

    default String getViewSignals(Context context, View view, Activity activity) {
        return collectSignalForActivity(context, view, activity);
    }

    default String getSignals(Context context, View view, Activity activity) {
        return collectSignalForActivity(context, view, activity);
    }

    default String getClickSignals(Context context, String nonce, View view) {
        return collectSignalForView(context, nonce, view);
    }
}
