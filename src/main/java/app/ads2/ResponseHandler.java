/*
 * Handles an ad response event: it fires the response's listener, then closes one overlay
 * delegate, trying the controller before the helper, and logs a warning if neither is present.
 */
package app.ads2;

import java.util.Map;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class ResponseHandler implements AdListener {
    @Override
    public final void handle(Object obj, Map map) {
        // The object must be an AdResponse, or this cast throws ClassCastException.
        AdResponse adResponse = (AdResponse) obj;

        if (adResponse.getListener() != null) {
            adResponse.getListener().trigger();
        }
        ads.overlay.AdOverlayActivityDelegate adOverlayActivityDelegate;

        adOverlayActivityDelegate = adResponse.getOverlayController();

        if (adOverlayActivityDelegate != null) {
            adOverlayActivityDelegate.close();
            // Returning here means the helper is not closed when a controller exists.
            return;
        }
        adOverlayActivityDelegate = adResponse.getOverlayHelper();

        if (adOverlayActivityDelegate != null) {
            adOverlayActivityDelegate.close();
            return;
        }
        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-6eb7304f5e47a973f35695a7d64e0e25d0a746065675246a78bdb37baad0e3bc4255c10b141488da9e8c6e61d6590ab5fad9f4d36e013cc2eb72573da534e2a2", "ScKit-0832d79c89b16fac"));
    }
}
