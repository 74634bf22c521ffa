package app.ads.bridge;

import android.view.View;

/** Told when an ad's view is attached, so it can start watching it. */
public interface ViewListener {
    void onViewAttached(View view);
}
