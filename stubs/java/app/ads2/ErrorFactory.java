package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ErrorFactory {
    public final AtomicReference<ServiceInterface2> observer = new AtomicReference<>();

    public static PlaybackError create(ChannelRefreshListener cause, int code) {
        return null;
    }
}
