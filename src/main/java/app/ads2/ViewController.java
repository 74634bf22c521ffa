package app.ads2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/** Controls a native ad's views: touches, clicks, and the payloads that describe them. */
public interface ViewController {
    void onTouch(View view, MotionEvent event);

    void onClick(ViewGroup container);

    JSONObject createPayload();

    JSONObject createDetails();

    /** The visible asset views by asset name, or null when none are tracked. */
    Map<String, WeakReference<View>> getVisibleMap();
}
