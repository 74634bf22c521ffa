package app.ads2;

import org.json.JSONObject;

import app.overlay.LaunchIntentInfo;

/**
 * The ad's web view as the handlers of its JavaScript bridge see it: its size and place on screen,
 * the events it sends back to the page, and the handlers registered by message name.
 */
public interface BridgeMessage extends AdResponse, StateListener<StateEvent> {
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

    default void addHandler(String path, AdListener<? super AdResponse> handler) {
        addListener(path, handler);
    }

    /** Registers a media loader under its tag; a second loader with the same tag replaces the first. */
    void registerJsInterface(String tag, AbstractMediaLoader loader);

    /** The media loader registered under the tag, or null. */
    AbstractMediaLoader getJsInterface(String tag);

    /** Opens what the ad asked for in the full-screen overlay. */
    void showOverlayRequest(LaunchIntentInfo request, boolean fromUser);

    /** The presenter showing this view; removing the overlay is handed to it. */
    void setAdStateListener(OverlayAdPresenter presenter);

    /** Attaches a value to the view under a name; the views here keep none. */
    default void setTag(String key, Object value) {
    }

    /** Makes the view the active one before its overlay is read. */
    default void activate() {
    }

    /** The overlay the view is shown in, or null. */
    default AdOverlay getAdOverlay() {
        return null;
    }

    /** Tells the view whether the page's state matches; the views here keep none. */
    default void setState(boolean matched) {
    }

    /** Gives the view the bridge of the overlay it is shown in; views without one ignore it. */
    default void setOverlayBridge(OverlayBridge bridge) {
    }

    /** The bridge of the overlay the view is shown in, or null. */
    default OverlayBridge getOverlayBridge() {
        return null;
    }

    /** The render state of the view's overlay, or null. */
    default AdRenderState getOverlayState() {
        return null;
    }
}
