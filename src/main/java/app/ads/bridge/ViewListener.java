package app.ads.bridge;

import android.view.View;

/** Told when an ad's view is attached, so it can start watching it. */
public interface ViewListener {
    void onViewAttached(View view);

    /** The view's host paused; listeners that do not watch it keep this empty. */
    default void pause() {
    }

    /** The view's host resumed. */
    default void resume() {
    }
}
