package app.ads.bridge2;

import app.ads2.ErrorMapper;

/**
 * Maps a failed or timed-out signal fetch to an empty string, the same answer ResultExtractor gives
 * when the response has no signal, so the caller sees no signal rather than an error.
 */
public final class ParcelableEvent implements ErrorMapper {
    public static final ErrorMapper INSTANCE = new ParcelableEvent();

    private ParcelableEvent() {
    }

    @Override
    public final Object apply(Object failure) {
        return "";
    }
}
