package app.inject;

import android.content.Context;

/**
 * The app instance the messaging client is set up for: its application context (a), its options
 * (c) and whether it has been deleted; a() checks that it has not.
 */
public final class AppInstance {
    public Context a;
    public Options c;
    public volatile boolean deleted;

    /** Throws once the instance has been deleted; its values may no longer be used. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("The app instance was deleted");
        }
    }

    /** The instance's options: the application id (a). */
    public static final class Options {
        public String a;
    }
}
