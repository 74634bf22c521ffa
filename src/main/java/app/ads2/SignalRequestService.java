package app.ads2;

/**
 * The service behind AdServiceStub3: it answers signal requests described by a Metadata parcel
 * (for the caller's uid, or for an ad unit) and reports each result to the caller's callback.
 */
public abstract class SignalRequestService extends AdServiceStub3 {
    public abstract void requestAd(Metadata metadata, AdCallbackInterface callback);

    public abstract ListenableFuture<?> requestAdForCaller(Metadata metadata, int callingUid);

    public abstract ListenableFuture<?> requestAdWithCaller(Metadata metadata, int callingUid);

    public abstract ListenableFuture<?> requestForAdUnit(String adUnit);

    public abstract void reportResult(ListenableFuture<?> result, AdCallbackInterface callback);
}
