package app.ads2;

import android.os.IInterface;

/**
 * Binder interface of an ad loader (the builder's code-1 result): load for a request (code 1),
 * or several (5); its token (2), whether it is loading (3), its name (4). ServiceStub5 receives,
 * AdServiceProxy4 sends.
 */
public interface AdServiceApi extends IInterface {
    void onRequest(AdRequest request);

    String getToken();

    boolean isEnabled();

    String getName();

    void onRequestWithId(AdRequest request, int count);
}
