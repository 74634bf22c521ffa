package app.ads2;

import android.view.View;

/** Told when an ad view is attached, and asked to pass the view's events to its listeners and trackers. */
public interface ViewEventListener {
    void attachView(View view);

    void notifyListeners();

    void notifyTrackers();
}
