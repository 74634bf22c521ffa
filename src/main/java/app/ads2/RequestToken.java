package app.ads2;

/** What one dispatched load asks for beside the request: how many ads it wants. */
public final class RequestToken {
    public final int adCount;

    public RequestToken(int adCount) {
        this.adCount = adCount;
    }
}
