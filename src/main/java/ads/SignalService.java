package ads;

import app.ads2.AdFuture;

/** The remote signals service: fresh signals, or the ones it has cached, for a request. */
public interface SignalService {
    AdFuture getSignals(SignalRequest request, int version);

    AdFuture getCachedSignals(SignalRequest request, int version);
}
