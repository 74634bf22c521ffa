/*
 * Routes ad events to an AdSession held weakly, with behaviour chosen by a numeric type. Type 0
 * checks one map entry before firing click callbacks, type 1 fires them unconditionally, and any
 * other type triggers the session's touch handler. After the session is collected, events are
 * ignored.
 */
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

import strings.StringDecoder;

public final class WeakEventListener implements AdListener<Object> {
    public final int type;
    public final WeakReference<AdSession> owner;

    public WeakEventListener(AdSession adSession, int type) {
        this.type = type;
        // All branches store the same weak reference, so the type only matters in onEvent; type 0
        // reaches the default branch here.
        switch (type) {
            case 1:
                this.owner = new WeakReference<>(adSession);
                break;
            case 2:
                this.owner = new WeakReference<>(adSession);
                break;
            default:
                this.owner = new WeakReference<>(adSession);
        }
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        switch (this.type) {
            case 0:
                AdSession adSession = this.owner.get();
                if (adSession != null) {
                    // A missing key yields null, which never matches the fixed value; a non-String
                    // value would throw ClassCastException from the cast.
                    String str = (String) map.get(StringDecoder.StringDecryptor("ScKit-ac73ea366e9b01b3ec800f9bcb935fcb", "ScKit-4411e4fccd8a8dda"));
                    if (StringDecoder.StringDecryptor("ScKit-09fb16ff6eade20b98c0c69616e61020", "ScKit-4411e4fccd8a8dda").equals(str)) {
                        adSession.clickHelper.notifyListeners(AdEventCallback::onEvent);
                        // View-cache listeners are notified only when flagSetting6 reads true in
                        // the config store; click listeners are notified either way.
                        if (ConfigRegistry.instance.store.read(FeatureConfig.flagSetting6).booleanValue()) {
                            adSession.viewCache.notifyListeners(ViewCacheCallback::onViewEvent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AdSession adSession2 = this.owner.get();
                if (adSession2 != null) {
                    adSession2.clickHelper.notifyListeners(AdEventCallback::onEvent);
                    if (ConfigRegistry.instance.store.read(FeatureConfig.flagSetting6).booleanValue()) {
                        adSession2.viewCache.notifyListeners(ViewCacheCallback::onViewEvent);
                        return;
                    }
                    return;
                }
                return;
            // Reached for every type other than 0 and 1, for example 2.
            default:
                AdSession adSession3 = this.owner.get();
                if (adSession3 != null) {
                    adSession3.touchHandler.trigger();
                    return;
                }
                return;
        }
    }
}
