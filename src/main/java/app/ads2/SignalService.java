package app.ads2;

/** Fetches the signals for a request, on behalf of the calling app's uid. */
public interface SignalService {
    AdFuture fetchSignals(Metadata metadata, int callingUid);
}
