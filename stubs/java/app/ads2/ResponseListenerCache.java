package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ResponseListenerCache {
    public final AtomicReference<RequestOptions2> listenerRef = new AtomicReference<>();
}
