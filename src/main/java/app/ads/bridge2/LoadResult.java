package app.ads.bridge2;

import android.os.Bundle;

/** A generated signal as it comes back from a signal load: the signal, its JSON and the extras. */
public final class LoadResult {
    public String signal;
    public String json;
    public Bundle extras;
}
