package app.ads2;

import android.os.Bundle;

/**
 * What an ad load hands on: the request component it ran with, the payload the server sent and
 * the extras that go back into the request state when loading resumes.
 */
public final class LoadResult<R, AdT> {
    public RequestComponent component;
    public LoadPayload payload;
    public Bundle extras;
    /** An ad already loaded for the request, handed back instead of loading again; null when there is none. */
    public AdBase cachedAd;
    /** The ad the result was loaded for. */
    public LoadedAd ad;
}
