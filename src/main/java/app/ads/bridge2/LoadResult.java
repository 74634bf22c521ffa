package app.ads.bridge2;

import android.os.Bundle;

/** A generated signal as it comes back from a signal load: the signal, its JSON and the extras. */
public final class LoadResult {
    public final String signal;
    public final String json;
    public final Bundle extras;

    public LoadResult(String signal, String json, Bundle extras) {
        this.signal = signal;
        this.json = json;
        this.extras = extras;
    }
}
