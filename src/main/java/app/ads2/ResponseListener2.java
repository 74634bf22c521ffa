package app.ads2;

import android.view.MotionEvent;

import org.json.JSONObject;

/**
 * What a native ad attached to a web view answers: touches on the view are passed on to it, and
 * it gives the view-signals and details JSON the web view asks for. Callers use each
 * member under several names; an implementer overrides one spelling, and the others reach it.
 */
public interface ResponseListener2 {
    default void onTouch(MotionEvent event) {
        forwardTouch(event);
    }

    default void forwardTouch(MotionEvent event) {
        onTouchEvent(event);
    }

    default void onTouchEvent(MotionEvent event) {
        onTouch(event);
    }

    /** The view signals JSON. */
    default JSONObject getJson() {
        return getPayload();
    }

    default JSONObject getPayload() {
        return getJsonPrimary();
    }

    default JSONObject getJsonPrimary() {
        return getJson();
    }

    /** The details JSON. */
    default JSONObject toJson() {
        return getDetails();
    }

    default JSONObject getDetails() {
        return getJsonSecondary();
    }

    default JSONObject getJsonSecondary() {
        return toJson();
    }

    /** Told that the web view's close was asked for, before any overlay is closed; takes no action here. */
    default void trigger() {
    }
}
