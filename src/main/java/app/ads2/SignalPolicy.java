package app.ads2;

/** Loads the signals of one request under the given settings. */
public interface SignalPolicy {
    ListenableFuture load(AdRequestBundle request, RemoteSettings settings);
}
