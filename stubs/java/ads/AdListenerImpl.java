package ads;

import android.content.Context;

import app.ads2.AdEventListener;
import app.ads2.AdRequestInfo;
import app.ads2.AdResponse;
import app.ads2.VersionInfo;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class AdListenerImpl implements AdEventListener {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AdResponse response;
    public final AdRequestInfo requestInfo;
    public final int kind;

    public AdListenerImpl(Context context, VersionInfo versionInfo, AdResponse response, AdRequestInfo requestInfo, int kind) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.response = response;
        this.requestInfo = requestInfo;
        this.kind = kind;
    }

    @Override
    public void onAdOpened() {
    }
}
