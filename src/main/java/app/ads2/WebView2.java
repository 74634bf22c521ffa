package app.ads2;

import android.content.Context;

/** The ad's web view as click and link checks see it: they need only its context. */
public interface WebView2 {
    Context getContext();
}
