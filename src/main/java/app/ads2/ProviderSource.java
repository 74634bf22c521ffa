package app.ads2;

import android.os.Binder;

/** Resolves the signals of a request through the lazily made signal service. */
public final class ProviderSource {
    public LazyService<SignalService> source;

    /** Asks the service for the request's signals, for the app whose binder call is running. */
    public AdFuture resolve(Metadata metadata) {
        return source.get().fetchSignals(metadata, Binder.getCallingUid());
    }
}
