package ads;

import android.content.Context;

import app.ads2.LocalReporter;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class UrlSource extends LocalReporter {
    public UrlSource(Context context, String key, boolean enabled) {
        super(context, key, enabled);
    }
}
