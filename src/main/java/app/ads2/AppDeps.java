package app.ads2;

import android.content.Context;

/** What the app gives a player to build its renderers with: its context. */
public final class AppDeps {
    public Context context;
}
