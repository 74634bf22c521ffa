package app.ads2;

import android.os.Bundle;

/**
 * What an ad load hands on: the request component it ran with, the payload the server sent and
 * the extras that go back into the request state when loading resumes.
 */
public final class LoadResult<R, AdT> {
    public final RequestComponent component;
    public final LoadPayload payload;
    public final Bundle extras;

    public LoadResult(RequestComponent component, LoadPayload payload, Bundle extras) {
        this.component = component;
        this.payload = payload;
        this.extras = extras;
    }
}
