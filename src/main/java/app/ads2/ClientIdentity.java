package app.ads2;

/**
 * The identity side of an ad session manager: gives the result its identity task completes with
 * when identity collection is disabled.
 */
public final class ClientIdentity {
    public final AdConfigResult getDefaultInfo() {
        return AdConfigResult.getDefaultInstance();
    }
}
