/*
 * Wires an ad's context and native ad data to a view attacher and a session bridge. attachToView
 * unwraps the wrapped view, hands a ViewGroup to the attacher, and only on success installs a
 * touch listener on the video controller. loadAdUrl reads the stored URL under the config's lock,
 * then starts a bridge session with it. release and postMessage forward events to the bridge's
 * renderer while holding the bridge's lock.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class AdWebHandler extends PageCacheStub {
    public final Context context;
    public final NativeAdData config;
    public AdViewAttacher adDisplayHandler;
    public AdViewSession bridge;

    public AdWebHandler(Context context, NativeAdData config, AdViewAttacher adDisplayHandler,
            AdViewSession bridge) {
        this.context = context;
        this.config = config;
        this.adDisplayHandler = adDisplayHandler;
        this.bridge = bridge;
    }

    public final void release() {
        // Copying the field to a local means the null check and the lock apply to the same object
        // even if the field is reassigned meanwhile.
        AdViewSession bridge = this.bridge;
        if (bridge != null) {
            synchronized (bridge) {
                // No event is sent once the bridge reports it has stopped.
                if (!bridge.stopped) {
                    bridge.adRenderer.sendBasicEvent();
                }
            }
        }
    }

    @Override
    public final RemoteService wrapContext() {
        return new LocalWrapper<>(context);
    }

    @Override
    public final boolean attachToView(RemoteService viewWrapper) {
        // Only a ViewGroup container can be attached to.
        Object view = LocalWrapper.unwrap(viewWrapper);
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup container = (ViewGroup) view;

        // A missing attacher or a failed attach returns false, and the touch listener is then
        // never installed.
        if ((adDisplayHandler == null) || !adDisplayHandler.attachAdView(container, true)) {
            return false;
        }

        config.getVideoController().setTouchListener(new ActionDispatcher(this));

        return true;
    }

    @Override
    public final String getUrl() {
        return config.getAdvertiser();
    }

    public final void postMessage(String message) {
        AdViewSession bridge = this.bridge;
        if (bridge != null) {
            synchronized (bridge) {
                bridge.adRenderer.sendEventName(message);
            }
        }
    }

    public final void loadAdUrl() {
        String url;
        // The stored value is read while holding the config's monitor.
        synchronized (config) {
            url = config.store;
        }

        // One fixed value and an empty or null URL are each logged as warnings and skipped, so
        // only other values start a session.
        if (StringDecoder.StringDecryptor("ScKit-687f66243dfae9e1811fbc9eda4f34c7", "ScKit-97b462ab2d1680a1").equals(url)) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-7ead4339b0a095252caf8c20485dab07afe8191d194f4261c00c2b3634b1f6fd9b798c9c35575a20f1897285ee1c7de528fdd3d540342c10afa72fc2e15ac220", "ScKit-97b462ab2d1680a1"));
        } else if (TextUtils.isEmpty(url)) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-a9a93ae0a7b1951ef3905d31446501e92e34f5b9e0197d1d539c31b4b69a5be60addf98d48fed5ebfe25c02874a25eb1f17511807bae1a7e31073582c373bfa76df627efea8fd80f4994c4b005af4a8f", "ScKit-f240e8b2f1c6c828"));
        } else {
            // Without a bridge, a valid URL is silently dropped.
            if (bridge != null) {
                bridge.startSession(url, false);
            }
        }
    }
}
