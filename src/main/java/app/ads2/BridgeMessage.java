package app.ads2;

import org.json.JSONObject;

/**
 * The ad's web view as the handlers of its JavaScript bridge see it: its size and place on screen,
 * the events it sends back to the page, and the handlers registered by message name.
 */
public interface BridgeMessage extends AdResponse {
    AdSize2 getAdSize();

    void lockOrientation(int orientation);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void getLocationOnScreen(int[] location);

    int getWidth();

    int getHeight();

    default void sendEvent(String type, JSONObject data) {
        sendJson(type, data);
    }

    /** The orientation the overlay asks for (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    default void setResultCode(int orientation) {
        lockOrientation(orientation);
    }

    default void addHandler(String path, BridgeHandler<? super AdResponse> handler) {
        addListener(path, handler);
    }
}
