/*
 * Binder stub for a native ad whose onTransact handles codes 1 to 15 and runs each one against the
 * AdWebHandler that this object must be. These codes read asset strings and images, list asset
 * keys, return the advertiser, ad model or context, forward a message, release the ad, and detach
 * the bridge. They also attach or register views, report an advertiser-view event and load the ad
 * URL. Every handled code writes writeNoException before any result, and an unknown code returns
 * false.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads2.Logger2;
import app.core.AppContainer;
import strings.StringDecoder;
import app.binder.LocalWrapper;
import app.binder.RemoteService;

public abstract class PageCacheStub extends BinderBase implements RemoteInterface2 {
    public PageCacheStub() {
        // Passes the interface descriptor that callers must use to reach this stub.
        super(StringDecoder.StringDecryptor("ScKit-2f23f2cddf16d491ba7231a1ced8807118b47961444670225743cc879bc77256c12e6604043917f6f3ecb1966a09ff73a9fa3154c385a26e1f62c05bd4e0bd12a765bd52b4cff5363ea808c427d6c27e", "ScKit-73c7948cf1afad7f"));
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Every concrete subclass must be an AdWebHandler, or this cast throws on the first
        // transaction.
        final AdWebHandler self = (AdWebHandler) this;

        switch (code) {
            case 1: {
                final String key = data.readString();
                final NativeAdData config = self.config;
                androidx.collection.ArrayMap<String, String> strings = null;
                // The lock on config covers only fetching the map reference; the getOrDefault
                // lookup below runs after the lock is released. A missing key is sent as a null
                // string.
                synchronized (config) {
                    strings = config.assetStrings;
                }
                final String result = strings.getOrDefault(key, null);

                reply.writeNoException();
                reply.writeString(result);
                break;
            }

            case 2: {
                final String key = data.readString();
                final NativeAdData config = self.config;
                androidx.collection.ArrayMap<String, ImageDataStub> imageMap = null;
                synchronized (config) {
                    imageMap = config.assetObjects;
                }
                // A missing key gives null, which writeStrongInterface receives as the interface
                // to write.
                ImageDataStub image = imageMap.getOrDefault(key, null);

                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, image);
                break;
            }

            case 3: {
                final AdWebHandler handler = self;
                final NativeAdData config = handler.config;
                androidx.collection.ArrayMap<String, ImageDataStub> imageMap = null;
                synchronized (config) {
                    imageMap = config.assetObjects;
                }

                NativeAdData config2 = handler.config;
                androidx.collection.ArrayMap<String, String> strings = null;
                synchronized (config2) {
                    strings = config2.assetStrings;
                }

                // Image keys come first, then string keys, and nothing removes duplicates. For
                // example, images {a} and strings {a, b} give [a, a, b].
                List<String> keys = new ArrayList<>();
                for (int i = 0; i < imageMap.size(); i++) {
                    keys.add((String) imageMap.keyAt(i));
                }
                for (int i = 0; i < strings.size(); i++) {
                    keys.add((String) strings.keyAt(i));
                }

                reply.writeNoException();
                reply.writeStringList(keys);
                break;
            }

            case 4: {
                String advertiser = ((AdWebHandler) self).config.getAdvertiser();

                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            }

            case 5: {
                // Reads one string from the caller and passes it to postMessage; the reply carries
                // only the exception header.
                String message = data.readString();
                ((AdWebHandler) self).postMessage(message);

                reply.writeNoException();
                break;
            }

            // Calls release on the handler and replies with only the exception header.
            case 6: {
                ((AdWebHandler) self).release();

                reply.writeNoException();
                break;
            }

            case 7: {
                AdInfo model = ((AdWebHandler) self).config.getAdModel();

                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, model);
                break;
            }

            case 8: {
                final AdWebHandler handler = self;
                // onStop runs only if a bridge exists, but both bridge and adDisplayHandler are
                // cleared either way. Afterwards code 14 registers no view, and code 12 skips the
                // feature gate check.
                if (handler.bridge != null) {
                    handler.bridge.onStop();
                }

                handler.bridge = null;
                handler.adDisplayHandler = null;

                reply.writeNoException();
                break;
            }

            case 9: {
                Context ctx = ((AdWebHandler) self).context;
                LocalWrapper<Context> wrapper = new LocalWrapper<>(ctx);

                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, wrapper);
                break;
            }

            case 10: {
                // The caller's strong binder is converted through RemoteService.Stub.asInterface,
                // and the boolean from attachToView goes back as 1 or 0.
                RemoteService holder = RemoteService.Stub.asInterface(data.readStrongBinder());
                boolean attached = self.attachToView(holder);

                reply.writeNoException();
                reply.writeInt(attached ? 1 : 0);
                break;
            }

            case 11: {
                // This code always answers with a null interface.
                RemoteService nativeAd = null;

                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, nativeAd);
                break;
            }

            case 12: {
                boolean shouldReport = false;

                final AdWebHandler handler = self;
                // The result is 1 only when the bridge is null or its feature gate is enabled,
                // secondary media exists, and there is no video controller. For example, a bridge
                // whose gate is disabled gives 0 whatever the media state.
                if (handler.bridge == null || handler.bridge.featureGate.isEnabled()) {
                    if (handler.config.getSecondaryMedia() != null) {
                        if (handler.config.getVideoController() == null) {
                            shouldReport = true;
                        }
                    }
                }

                reply.writeNoException();
                reply.writeInt(shouldReport ? 1 : 0);
                break;
            }

            case 13: {
                boolean success = false;

                final AdWebHandler handler = self;
                // Without an advertiser view, only a warning is logged and the reply is 0. With
                // one, the view is tracked, secondary media (if any) gets a report with an empty
                // parameter map, and the reply is 1.
                RemoteService advertiserView = handler.config.getAdvertiserView();
                if (advertiserView != null) {
                    AppContainer.instance.tracker.track(advertiserView);

                    if (handler.config.getSecondaryMedia() != null) {
                        final Reporter secondary = handler.config.getSecondaryMedia();
                        final String mode = StringDecoder.StringDecryptor("ScKit-309d3c32766b4dbded2e2e0818f95bbe", "ScKit-73c7948cf1afad7f");
                        final p.a_2<String, String> params = new p.a_2<>();
                        secondary.report(mode, params);
                    }

                    success = true;
                } else {
                    Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-beb254eab512bad796296d6db660ba1365708d4cfe3f423a4f8bfc619e6572595e27a45c625883d060c1f17ddadc1fc4", "ScKit-73c7948cf1afad7f"));
                }

                reply.writeNoException();
                reply.writeInt(success ? 1 : 0);
                break;
            }

            case 14: {
                RemoteService holder = RemoteService.Stub.asInterface(data.readStrongBinder());

                AdWebHandler handler = self;
                // Registration happens only if the unwrapped object is a View, an advertiser view
                // exists and a bridge is attached. Otherwise nothing happens, and the reply has
                // only the exception header in both cases.
                Object adapter = LocalWrapper.unwrap(holder);

                if (adapter instanceof View && handler.config.getAdvertiserView() != null) {
                    if (handler.bridge != null) {
                        View view = (View) adapter;
                        handler.bridge.registerClickableView(view);
                    }
                }
                reply.writeNoException();
                break;
            }

            // Starts loadAdUrl on the handler and replies with only the exception header.
            case 15: {
                ((AdWebHandler) self).loadAdUrl();

                reply.writeNoException();
                break;
            }

            // Unknown codes write nothing and return false, so the transaction counts as not
            // handled.
            default:
                return false;
        }

        return true;
    }
}
