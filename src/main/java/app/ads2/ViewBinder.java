package app.ads2;

import android.view.View;

/** Takes the view an ad was attached to, to bind its tracking to it. */
public interface ViewBinder {
    void bindView(View view);
}
