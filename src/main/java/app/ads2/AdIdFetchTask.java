/*
 * Gets an advertising id and its limit-ad-tracking flag and stores them on a request builder
 * shared with the superclass. In the background, when the loader's service is not available, a
 * reflected static method is called with the loader's context and its string result becomes the
 * id; otherwise fetchAdvertisingId runs. runOnMain and call follow the same logic: they defer to
 * the superclass once the loader is loaded, and otherwise fetch when the service is available.
 * Every write to the builder happens while holding the builder's lock.
 */
package app.ads2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.adid.AdIdClient;
import strings.StringDecoder;

public final class AdIdFetchTask extends ReflectiveTask {
    public AdIdFetchTask(final DexLoader loader, final AdRequestBuilder4 builder, final int adType) {
        // Passes two encoded strings, the builder, the ad type and a fixed 24 to the superclass,
        // which supplies the loader and method fields used below.
        super(loader, StringDecoder.StringDecryptor("ScKit-6915665e5297d981b50ce7dfbddb5b204d973c37b098b0fdcd8152c7b0e4f166bbc387629bb94ad766ce5ff3152aaffbf7ee03534cd535f0697fe6cd15129179d35a6fe18d55f1cac698cae18099813a", "ScKit-1311ddfe8e787e11"), StringDecoder.StringDecryptor("ScKit-1837160b8a8b2e6bc1d2cb118cb3228b5690fbe815e4790daa5fb51333b86cd8aa56a4767a9734c82482cca37d53f58f", "ScKit-1311ddfe8e787e11"), builder, adType, 24);
    }
    
    @Override
    public final void runInBackground() throws IllegalAccessException, InvocationTargetException {
        if (!this.loader.serviceAvailable) {
            synchronized (this.builder) {
                // The reflected method is static, so its receiver is null.
                this.builder.setAdId((String)this.method.invoke(null, this.loader.context));
            }
        }
        else {
            this.fetchAdvertisingId();
        }
    }
    
    @Override
    public final Void runOnMain() {
        if (this.loader.loaded) {
            super.runOnMain();
        }
        else if (this.loader.serviceAvailable) {
            this.fetchAdvertisingId();
        }
        return null;
    }
    
    public final void fetchAdvertisingId() {
        AdIdClient client = null;
        if (this.loader.asyncLoad) {
            // The method waits on the pending async task only when the loader has no client yet.
            if (this.loader.listener == null) {
                final Future asyncTask = this.loader.asyncTask;
                if (asyncTask != null) {
                    try {
                        // This blocks for at most 2000 ms. On success the task is cleared so that
                        // later calls skip the wait.
                        asyncTask.get(2000L, TimeUnit.MILLISECONDS);
                        this.loader.asyncTask = null;
                    }
                    catch (InterruptedException | ExecutionException ignored) {}
                    catch (TimeoutException ignored2) {
                        // On timeout the task is cancelled with interruption. Interruption and
                        // execution failures are swallowed and leave the task in place.
                        this.loader.asyncTask.cancel(true);
                    }
                }
            }
            client = this.loader.listener;
        }
        // The client is null when async loading is off or no listener was set, and then nothing is
        // written.
        if (client == null) {
            return;
        }
        try {
            final AdIdClient.AdIdInfo info = client.fetchInfo(-1);
            String adId = info.adId;
            final char[] hexChars = ConversionUtils.CHARS;
            if (adId != null && adId.matches(StringDecoder.StringDecryptor("ScKit-5d6c37288a176ed8a6c3fa51cc693809a725775b2871a8f638ae47a7d502b0b21e6ef51c43ca410ce3815bbafd1a0941e52a15d496682467f8ba1c6a921bd3d8", "ScKit-1311ddfe8e787e11"))) {
                // Re-encode the id from the 16 raw bytes of its UUID.
                final UUID fromString = UUID.fromString(adId);
                // The 16 bytes hold the most significant long followed by the least significant
                // long, in ByteBuffer's default big-endian order.
                final byte[] array = new byte[16];
                final ByteBuffer wrap = ByteBuffer.wrap(array);
                wrap.putLong(fromString.getMostSignificantBits());
                wrap.putLong(fromString.getLeastSignificantBits());
                adId = com.google.android.gms.internal.ads.l1_2.a(array, true);
            }
            if (adId != null) {
                synchronized (this.builder) {
                    this.builder.setAdId(adId);
                    final MessageBuilder messageBuilder = this.builder;
                    final boolean limitAdTracking = info.limitAdTracking;
                    // A builder that is already built is copied before each setter runs, so the
                    // built instance is never mutated.
                    if (messageBuilder.isBuilt) {
                        messageBuilder.copyOnWrite();
                        messageBuilder.isBuilt = false;
                    }
                    SignalMessage.setLimitAdTracking((SignalMessage) messageBuilder.instance, limitAdTracking);
                    final MessageBuilder messageBuilder2 = this.builder;
                    if (messageBuilder2.isBuilt) {
                        messageBuilder2.copyOnWrite();
                        messageBuilder2.isBuilt = false;
                    }
                    SignalMessage.setIdType((SignalMessage) messageBuilder2.instance);
                }
            }
        }
        catch (IOException ignored3) {}
    }
    
    @Override
    public final Object call() {
        if (this.loader.loaded) {
            super.runOnMain();
        }
        else if (this.loader.serviceAvailable) {
            this.fetchAdvertisingId();
        }
        return null;
    }
}
