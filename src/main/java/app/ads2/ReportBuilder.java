package app.ads2;

import android.os.IBinder;

import java.util.ArrayList;

import collections.BoundedQueue;
import com.google.android.gms.common.internal.Preconditions;
import app.ads1.FailureListener;
import secure.strings.kit.runtime.codec.support.StringDecoder;

/**
 * Collects settings for an AdConfig. Only appId, listener and settings are required; every other
 * field may stay unset.
 */
public final class ReportBuilder {
    public AdRequest settings;
    public AdSize listener;
    public String appId;
    public FormatSpec format;
    /** The app-set visibility the config is built with. */
    public int appSetVisibility;
    /** The holder of the request's callbacks. */
    public AdCallbackHolder callbacks;
    public boolean debugMode;
    public ArrayList<String> permissions;
    public ArrayList<String> scopes;
    public NativeConfig nativeConfig;
    public AesKey2 key;
    public ConnectionListener connectionListener;
    public FailureListener failureListener;
    /** The listener binder of the last view options given (either kind); null until one is. */
    public IBinder listenerHandle;
    /** The failure callback binder of the failure-listener options, when given. */
    public IBinder failureCallback;
    public VideoConfig videoConfig;
    public PublisherConfig publisherConfig;
    public SignalConfig signalConfig;
    public ExtraConfig extraConfig;
    public int state = 1;
    public final BoundedQueue pending = new BoundedQueue(8);
    public boolean closed = false;
    /** The options and params parcels the ad manager was given (codes 29 and 30). */
    public OptionsParcel executor;
    public ParamsData transport;

    /**
     * Each missing required field throws NullPointerException with its own message. The checks run
     * before AdConfig sees the builder.
     */
    public final AdConfig build() {
        Preconditions.checkNotNull(this.appId, StringDecoder.decode("ScKit-b06948f0bc05e7611c371ed2a4e5752d8781e79639d1c30a0f0f3a5499f79a54",
                "ScKit-b7cad60e8b1fe1c2"));
        Preconditions.checkNotNull(this.listener, StringDecoder.decode("ScKit-86d4b44a21337c8a152bd58414c7a17b8781e79639d1c30a0f0f3a5499f79a54",
                "ScKit-b7cad60e8b1fe1c2"));
        Preconditions.checkNotNull(this.settings, StringDecoder.decode("ScKit-9a9db2aad5cf1062b7c65cdf8ffc9dcfc3041299593cdbd2f2d92989b2a413e2",
                "ScKit-b7cad60e8b1fe1c2"));

        // AdConfig is given the builder itself, not a set of values taken from it.
        return new AdConfig(this);
    }

    /** Options copied from a signal config; the built AdConfig does not read them. */
    public Object extraOptions;
    public Object customOptions;
    public Object mediaOptions;
    public int orientation;
    public Object templates;
    public AdSize renderOptions;
    public Object requestOptions;
    public PlacementInfo placement;

    /**
     * The report URLs of a response event. They are filled from the response's URL templates, which
     * this builder does not hold, so the list is empty.
     */
    public final java.util.List<String> build(AdConfig config, BaseAdResponse response, boolean clicked, String event, String value, Object trackingData) {
        return java.util.Collections.emptyList();
    }
}
