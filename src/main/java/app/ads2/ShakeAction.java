package app.ads2;

/**
 * The listener a shake gesture's consent request reports to. The gesture has no caller waiting
 * on the outcome, so the result is dropped.
 */
public final class ShakeAction implements StubListener {
    @Override
    public void onResult(ParcelableAccount account) {
    }
}
