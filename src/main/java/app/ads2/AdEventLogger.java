/*
 * Records a numeric code on the shared SignatureProvider for each ad callback, so the provider
 * collects codes in the order the callbacks arrive. The impression, close and failure callbacks
 * first apply their payload to the provider's builder, but only while holding the provider's lock
 * and only if it is enabled. Each of them then records 1102, 1104 or 1103 outside that lock. The
 * click and loaded callbacks lock on the logger itself. The response callback records nothing and
 * instead hands an ActionDispatcher to the provider's dispatch.
 */
package app.ads2;

import app.core.AppContainer;

import app.ads.bridge.AppContext;

import strings.StringDecoder;

/**
 * Turns ad callbacks into numeric codes recorded on the SignatureProvider (an impression records 6).
 * Construction records 2,
 * and 1101 as well when request options are given.
 */
public final class AdEventLogger implements EventSink, AdLoadListener, ConsentListener, AdEventListener, AdEventCallback, EventHandler {
    /**
     * Chooses between code 7 and code 8 in onEvent. Within this class it is read and written only
     * inside onEvent's block synchronized on this logger, and nothing here clears it once it is
     * set.
     */
    public boolean finished = false;
    /**
     * This is the single target of every callback. The payload callbacks synchronize on this
     * object, so their builder updates are serialized with any other code that locks the same
     * provider.
     */
    public final SignatureProvider sink;

    public AdEventLogger(SignatureProvider signatureProvider, RequestOptions requestOptions) {
        this.sink = signatureProvider;
        signatureProvider.record(2);
        // A logger built with options leaves the sequence 2, 1101 on the provider. A logger built
        // with null options leaves only 2.
        if (requestOptions != null) {
            signatureProvider.record(1101);
        }
    }

    @Override
    public final void onImpression(EventPayload payload) {
        SignatureProvider signatureProvider = this.sink;
        // The lock is on the provider, not on the logger, because the provider's builder is the
        // state being changed.
        synchronized (signatureProvider) {
            // When the provider is disabled the payload is skipped entirely, yet code 1102 is
            // still recorded below.
            if (signatureProvider.enabled) {
                try {
                    payload.applyTo(signatureProvider.builder);
                } catch (NullPointerException e) {
                    AdsInitializer2 adsInitializer = AppContainer.services.errorLogConfig;
                    String message = StringDecoder.StringDecryptor("ScKit-dbf70a9f8426af01ce0f4bb3305a3dd8453581a58901204b2030a25aadb80b4d",
                            "ScKit-6e2aabf9f8a6daf2");
                    CrashReporter.installHandlers(adsInitializer.appContext, adsInitializer.config).report(e, message);
                }
            }
        }
        // This runs after the lock is released, and it runs whether the provider was enabled and
        // whether the payload failed.
        this.sink.record(1102);
    }

    @Override
    public final void onAdOpened() {
        this.sink.record(3);
    }

    @Override
    public final void onLoaded() {
        // This uses the same monitor as onEvent, so recording 6 cannot interleave with the
        // first-click check.
        synchronized (this) {
            this.sink.record(6);
        }
    }

    @Override
    public final void onMuteChanged(boolean muted) {
        // Example: muted = true gives true != true, which is false, so 1105 is recorded; unmuted
        // records 1106.
        this.sink.record(true != muted ? 1106 : 1105);
    }

    @Override
    public final void onResponse(AdLoaderResult adLoaderResult) {
        // The loader result is wrapped in an ActionDispatcher and passed to the provider's
        // dispatch; no code is recorded.
        this.sink.dispatch(new ActionDispatcher(adLoaderResult));
    }

    @Override
    public final void onAdCompleted() {
        this.sink.record(1109);
    }

    @Override
    public final void onAdClosed(EventPayload payload) {
        SignatureProvider signatureProvider = this.sink;
        synchronized (signatureProvider) {
            // This is the same guarded payload application as in onImpression. Only the code
            // recorded afterwards differs: 1104.
            if (signatureProvider.enabled) {
                try {
                    payload.applyTo(signatureProvider.builder);
                } catch (NullPointerException e) {
                    AdsInitializer2 adsInitializer = AppContainer.services.errorLogConfig;
                    String message = StringDecoder.StringDecryptor("ScKit-dbf70a9f8426af01ce0f4bb3305a3dd8453581a58901204b2030a25aadb80b4d",
                            "ScKit-6e2aabf9f8a6daf2");
                    CrashReporter.installHandlers(adsInitializer.appContext, adsInitializer.config).report(e, message);
                }
            }
        }
        this.sink.record(1104);
    }

    @Override
    public final void onAdFailed(EventPayload payload) {
        SignatureProvider signatureProvider = this.sink;
        synchronized (signatureProvider) {
            // This matches onAdClosed except for the message used in the error report and the code
            // recorded afterwards, which is 1103.
            if (signatureProvider.enabled) {
                try {
                    payload.applyTo(signatureProvider.builder);
                } catch (NullPointerException e) {
                    AdsInitializer2 adsInitializer = AppContainer.services.errorLogConfig;
                    String message = StringDecoder.StringDecryptor("ScKit-b49c49db44616fc403dddbaca6463284733da5d009e2c1bc9ae8f67a50ca1ddb",
                            "ScKit-db7812c11b002aef");
                    CrashReporter.installHandlers(adsInitializer.appContext, adsInitializer.config).report(e, message);
                }
            }
        }
        this.sink.record(1103);
    }

    @Override
    public final void onVolumeChanged(boolean enabled) {
        // enabled = true records 1107, and false records 1108.
        this.sink.record(true != enabled ? 1108 : 1107);
    }

    /**
     * Metadata is ignored and nothing is recorded.
     */
    @Override
    public final void onMetadata(Metadata metadata) {
    }

    /**
     * The first click records 7 and sets finished, and every later one records 8. Locking on this
     * keeps two concurrent first calls from both recording 7.
     */
    @Override
    public final void onEvent() {
        synchronized (this) {
            if (this.finished) {
                this.sink.record(8);
            } else {
                this.sink.record(7);
                this.finished = true;
            }
        }
    }

    @Override
    public final void dispatchEvent(ParcelableAccount parcelableAccount) {
        // userId values 1, 2, 4, 5, 6 and 7 map in order to 101 through 106, while 3 maps to 5.
        // Any other value, including 0 or a negative number, records 4.
        switch (parcelableAccount.userId) {
            case 1:
                this.sink.record(101);
                break;
            case 2:
                this.sink.record(102);
                break;
            case 3:
                this.sink.record(5);
                break;
            case 4:
                this.sink.record(103);
                break;
            case 5:
                this.sink.record(104);
                break;
            case 6:
                this.sink.record(105);
                break;
            case 7:
                this.sink.record(106);
                break;
            default:
                this.sink.record(4);
                break;
        }
    }
}
