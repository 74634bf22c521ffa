package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ClientListenerAdapter implements PageLoadListener {
    public final AdMediationWrapper wrapper;

    public ClientListenerAdapter(AdMediationWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onComplete(boolean success) {
    }
}
