/*
 * Builds one of two values from a shared context holder, chosen by the variant fixed at
 * construction. Variant 0 gives a SignalMessage with the advertising id and its limit-tracking
 * setting. Any other variant gives an AdCrypto object keyed by the app's own package name and
 * version code.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.adid.AdIdClient;
import app.errordialog.GooglePlayException;
import strings.StringDecoder;

public final class AppInfoCallable implements Callable {
    // 0 builds the advertising id message, otherwise the package signals
    public final int variant;
    public final ContextHolder holder;

    /**
     * Both branches assign the same holder, so any variant value is accepted; only call reads it
     * to pick a branch.
     */
    public AppInfoCallable(ContextHolder holder, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.holder = holder;
            return;
        }
        this.holder = holder;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, IOException, GooglePlayException {
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) holder.context;
                    AdRequestBuilder4 builder = SignalMessage.newBuilder();
                    AdIdClient.AdIdInfo info = AdIdClient.getInfo(context);
                    String adId = info.adId;
                    // Only an id matching the decoded pattern is compacted; any other non-null id
                    // is sent unchanged as text.
                    if (adId != null
                            && adId.matches(StringDecoder.decode("ScKit-cd7cc77a0a2636180b0db435400f43ef6c51c59386d05c6ecf44cf1d0d945bdc486457c1d083c06bdf962ed3363ceebd0cd0aee84fa2c4b9a286907740f1eadb",
                            "ScKit-63cad803c0b12efe"))) {
                        // compact the UUID into 16 bytes of URL-safe Base64
                        UUID uuid = UUID.fromString(adId);
                        byte[] bytes = new byte[16];
                        ByteBuffer buffer = ByteBuffer.wrap(bytes);
                        // ByteBuffer is big-endian, so the first eight bytes hold the UUID's first
                        // sixteen hex digits and the last eight hold the rest.
                        buffer.putLong(uuid.getMostSignificantBits());
                        buffer.putLong(uuid.getLeastSignificantBits());
                        // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so the 16 bytes become a
                        // 22-character string with no trailing '=' or newline.
                        adId = Base64.encodeToString(bytes, 11);
                    }
                    // With no id at all, the builder is built empty, without a tracking flag or id
                    // type.
                    if (adId != null) {
                        builder.setAdId(adId);
                        boolean limitAdTracking = info.limitAdTracking;
                        // Before each direct write to builder.instance, the built state is cleared
                        // through copyOnWrite, as protobuf-lite builders do.
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        SignalMessage.setLimitAdTracking(builder.instance, limitAdTracking);
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        SignalMessage.setIdType(builder.instance);
                    }
                    return (SignalMessage) builder.build();
                }
            default:
                {
                    Context context = (Context) holder.context;
                    // Looks up the app's own package with no extra flags; the int versionCode is
                    // passed on as a decimal string.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    return AdCrypto.create(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                }
        }
    }
}
