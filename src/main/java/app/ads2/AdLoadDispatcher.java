/*
 * Sends ad requests for one fixed ad unit to a SignalsSource, with a RequestToken built from the
 * caller's int and an ActionDispatcher pointing back here.
 */
package app.ads2;

public final class AdLoadDispatcher {
    public final SignalsSource<AdBase> adapterRef;
    public final String adUnitId;
    public LoadCallback listener;

    public AdLoadDispatcher(SignalsSource<AdBase> adapterRef, String adUnitId) {
        this.adapterRef = adapterRef;
        this.adUnitId = adUnitId;
    }

    /**
     * Holds this instance's lock while clearing listener and starting the load.
     */
    public final void dispatchRequest(AdRequest adRequest, int i) {
        synchronized (this) {
            this.listener = null;
            RequestToken requestToken = new RequestToken(i);
            SignalsSource<AdBase> signalsSource = this.adapterRef;
            String str = this.adUnitId;
            ActionDispatcher actionDispatcher = new ActionDispatcher(this);
            signalsSource.load(adRequest, str, requestToken, actionDispatcher);
        }
    }
}
