package callbacks;

import app.ads.AdErrorInfo;

/**
 * Load callback that a mediation adapter is handed with each load request: the adapter reports a
 * failed load through onError. A is the loaded ad's type and C the type of its event callback.
 */
public interface ErrorListener<A, C> {
    void onError(AdErrorInfo error);
}
