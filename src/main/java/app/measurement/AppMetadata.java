/*
 * Captures app identity and startup settings from an optional InitParams into public fields, and
 * keeps the application context and first-open time alongside them.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import app.flags.InitParams;
import strings.StringDecoder;

public final class AppMetadata {
    public String packageName;
    public String appId;
    public String appVersion;
    public long creationTime;
    public boolean enabled;
    public String adId;
    public final Long firstOpenTime;
    public final Context context;
    public InitParams initParams;
    public Boolean extrasFlag;

    /**
     * enabled starts true so it stays true when initParams is null; otherwise every identity
     * field, including enabled, is copied from initParams.
     */
    public AppMetadata(Context context, InitParams initParams, Long firstOpenTime) {
        this.enabled = true;
        Context applicationContext = context.getApplicationContext();
        // Keeps the application context instead of the one passed in, so this object holds no
        // activity or service context; construction throws if that context is null.
        Objects.requireNonNull(applicationContext, StringDecoder.StringDecryptor("ScKit-7b072a7b9825a79943ba5d5ac5f7b87f", "ScKit-29fa488c0ae4caa5"));
        this.context = applicationContext;
        this.firstOpenTime = firstOpenTime;
        if (initParams != null) {
            this.initParams = initParams;
            this.packageName = initParams.packageName;
            this.appId = initParams.appId;
            this.appVersion = initParams.appVersion;
            this.enabled = initParams.enabled;
            this.creationTime = initParams.creationTime;
            this.adId = initParams.adId;
            Bundle bundle = initParams.extras;
            // extrasFlag stays null when initParams or its extras bundle is absent; when extras
            // exist but lack the key, the default passed to getBoolean makes it true.
            if (bundle != null) {
                this.extrasFlag = Boolean.valueOf(bundle.getBoolean(StringDecoder.StringDecryptor("ScKit-afcc4f06db94a19fa97b6dd333a5b8fb174efa08bd14b18c93e7a30e40935637", "ScKit-29fa488c0ae4caa5"), true));
            }
        }
    }
}
