/*
 * Gates viewability tracking on a config flag and a process-wide activation flag, and forwards
 * calls to AdSessionBase objects unwrapped from binder handles. initialize() must succeed first:
 * it sets SdkState.flags.activated and fills several static holders with the application context
 * and display values. Until then generateSignals and generateQueryInfo return null, and the start,
 * stop and view calls do nothing. Those two factory methods map strings to enum values, reject
 * unsupported combinations with a logged warning, and return a ViewabilitySession wrapped in
 * LocalWrapper. The remaining methods serve other interfaces: a key pair generator factory, a
 * fixed seek map and a no-op seek.
 */
package app.ads2;

import ads.Session;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Adapter that routes ad tracking calls to viewability sessions (AdSessionBase). Every tracking entry point does
 * nothing, or returns null or false, unless ConfigKeys.trackingEnabled is set and
 * SdkState.flags.activated is true.
 */
public class WebViewAdapter implements AdSignalListener, AdLifecycleHandler, AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2>, Codec<KeyPairGenerator>, AdEventSink {
    /**
     * The kind argument is not stored; the class declares no fields, so behavior comes from the
     * static state it reads.
     */
    public WebViewAdapter(int kind) {
    }

    /**
     * Compares mode with two decoded constants in turn: the first match gives z_2.c and the second
     * gives z_2.d. Anything else gives z_2.e, which the callers treat as unsupported. A null mode
     * is safe here because the call is constant.equals(mode), so null also yields z_2.e.
     */
    public static com.google.android.gms.internal.ads.z_2 parseMode(String mode) {
        return StringDecoder.decode("ScKit-fd701784be18b231d6a879bcb057db75", "ScKit-77b13739d750e1f9").equals(mode)
                ? com.google.android.gms.internal.ads.z_2.c
                : (StringDecoder.decode("ScKit-b08c36e62e50245bc1f670d396bfdec7", "ScKit-77b13739d750e1f9").equals(mode)
                        ? com.google.android.gms.internal.ads.z_2.d
                        : com.google.android.gms.internal.ads.z_2.e);
    }

    /**
     * Switches on hashCode first and then confirms with equals, so another string with one of the
     * three hashes still falls through to c = 65535. Unmatched input returns y_2.d. A null format
     * throws NullPointerException at hashCode.
     */
    public static com.google.android.gms.internal.ads.y_2 parseFormat(String format) {
        char c;
        switch (format.hashCode()) {
            case -1104128070:
                if (format.equals(StringDecoder.decode("ScKit-98f3e0d6ecacc7d1e868d245eb9fe886", "ScKit-77b13739d750e1f9"))) {
                    c = 0;
                } else {
                    c = 65535;
                }
                break;
            case 1318088141:
                if (format.equals(StringDecoder.decode("ScKit-e61bb82e74e46acc7473069078b220e5f154da746fe8aa6e4dee31695184da0b", "ScKit-77b13739d750e1f9"))) {
                    c = 1;
                } else {
                    c = 65535;
                }
                break;
            case 1988248512:
                if (format.equals(StringDecoder.decode("ScKit-fa7e062c3b379dcedab4dbc7b291a99f", "ScKit-77b13739d750e1f9"))) {
                    c = 2;
                } else {
                    c = 65535;
                }
                break;
            default:
                c = 65535;
                break;
        }
        // Maps match 0 to y_2.e, match 1 to y_2.c and match 2 to y_2.f; note the enum order
        // differs from the match order.
        if (c == 0) {
            return com.google.android.gms.internal.ads.y_2.e;
        }
        if (c == 1) {
            return com.google.android.gms.internal.ads.y_2.c;
        }
        if (c == 2) {
            return com.google.android.gms.internal.ads.y_2.f;
        }
        return com.google.android.gms.internal.ads.y_2.d;
    }

    /**
     * Same hash-then-equals matching as parseFormat, but unmatched input returns null instead of a
     * default, and callers log and return null on it. A null algorithm throws NullPointerException
     * at hashCode.
     */
    public static com.google.android.gms.internal.ads.w_2 parseAlgorithm(String algorithm) {
        char c;
        switch (algorithm.hashCode()) {
            case -382745961:
                if (algorithm.equals(StringDecoder.decode("ScKit-bbd67380eed31e3c5673ce869dbf5833", "ScKit-77b13739d750e1f9"))) {
                    c = 0;
                } else {
                    c = 65535;
                }
                break;
            case 112202875:
                if (algorithm.equals(StringDecoder.decode("ScKit-f3f618bbb9868d045a07a1ed8d2af3a1", "ScKit-77b13739d750e1f9"))) {
                    c = 2;
                } else {
                    c = 65535;
                }
                break;
            case 714893483:
                if (algorithm.equals(StringDecoder.decode("ScKit-1dd19097be1040c999026c95d664090f", "ScKit-77b13739d750e1f9"))) {
                    c = 1;
                } else {
                    c = 65535;
                }
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            return com.google.android.gms.internal.ads.w_2.d;
        }
        if (c == 1) {
            return com.google.android.gms.internal.ads.w_2.e;
        }
        if (c != 2) {
            return null;
        }
        return com.google.android.gms.internal.ads.w_2.f;
    }

    /**
     * Starts the session only when both gates pass and the unwrapped object is an AdSessionBase;
     * any other object is ignored without a message. reportClick is the matching call that stops
     * it.
     */
    @Override
    public void reportImpression(app.binder.RemoteService remote) {
        if (ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue() && SdkState.flags.activated) {
            Object unwrapped = app.binder.LocalWrapper.unwrap(remote);
            if (unwrapped instanceof AdSessionBase) {
                ((AdSessionBase) unwrapped).start();
            }
        }
    }

    @Override
    public SeekMap createSeekMap() {
        return new SeekMapImpl(-9223372036854775807L, 0L);
    }

    /**
     * With a null provider, getInstance(algorithm) picks the first installed provider that
     * supports the algorithm; otherwise only the given Provider is asked. Both throw
     * NoSuchAlgorithmException when the algorithm is unavailable.
     */
    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    /**
     * Returns false with a warning when tracking is disabled, true at once when already activated,
     * and otherwise does one-time setup and returns true.
     */
    @Override
    public boolean initialize(Context context) {
        if (!ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue()) {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-4a17c6b597d00c9310a965288276115d4fb5c28b8da55ce2a36cab9a352427b0", "ScKit-08843311d850859f"));
            return false;
        }
        SdkFlags sdkFlags = SdkState.flags;
        if (sdkFlags.activated) {
            return true;
        }
        Context applicationContext = context.getApplicationContext();
        // This check runs before activated or any static holder is written.
        app.checks.Preconditions.checkNotNull(applicationContext, StringDecoder.decode("ScKit-e81ec1cc1298928a43b28e2954273e648547c96870da52d008a618bf50d17ea1a2d66718b39c4daa4af49e446f0ba8d4", "ScKit-08843311d850859f"));
        // activated is set before the holders are filled, so a call re-entering on the same thread
        // during setup returns true early.
        if (!sdkFlags.activated) {
            sdkFlags.activated = true;
            AdServiceHub hub = AdServiceHub.getInstance();
            util.Logger2 logger = new util.Logger2(13);
            Handler handler = new Handler();
            hub.contentWatcher = new ContentWatcher(handler, applicationContext, logger, hub);
            AdSchedulerBridge bridge = AdSchedulerBridge.instance;
            bridge.context = applicationContext.getApplicationContext();
            WindowManager previousWindowManager = DisplayUtil.sWindowManager;
            // Overwrites DisplayUtil's static density and window manager with values from this
            // context, replacing any earlier ones.
            DisplayUtil.density = applicationContext.getResources().getDisplayMetrics().density;
            DisplayUtil.sWindowManager = (WindowManager) applicationContext.getSystemService(StringDecoder.decode("ScKit-7a47c892a3fbd816883303bde872ebc1", "ScKit-08843311d850859f"));
            AppRuntime.instance.context = applicationContext.getApplicationContext();
        }
        return sdkFlags.activated;
    }

    /**
     * Adds view to the session as an obstruction with x_2.a and a fixed decoded label.
     */
    @Override
    public void trackView(app.binder.RemoteService remote, View view) {
        if (ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue() && SdkState.flags.activated) {
            Object unwrapped = app.binder.LocalWrapper.unwrap(remote);
            if (unwrapped instanceof AdSessionBase) {
                ((AdSessionBase) unwrapped).addObstruction(view, com.google.android.gms.internal.ads.x_2.a, StringDecoder.decode("ScKit-1abba555113c5f403ce02d58320c914a", "ScKit-08843311d850859f"));
            }
        }
    }

    /**
     * Passes view to the session's updateView under the same gates as trackView.
     */
    @Override
    public void untrackView(app.binder.RemoteService remote, View view) {
        if (ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue() && SdkState.flags.activated) {
            Object unwrapped = app.binder.LocalWrapper.unwrap(remote);
            if (unwrapped instanceof AdSessionBase) {
                ((AdSessionBase) unwrapped).updateView(view);
            }
        }
    }

    @Override
    public void reportClick(app.binder.RemoteService remote) {
        if (ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue() && SdkState.flags.activated) {
            Object unwrapped = app.binder.LocalWrapper.unwrap(remote);
            if (unwrapped instanceof AdSessionBase) {
                ((AdSessionBase) unwrapped).stop();
            }
        }
    }

    /**
     * Checks run in order: tracking flag, activation, locLevel, algorithm from ads3.a, then the
     * algorithm f plus mode pair. Each failure returns null, and the last three also log a
     * warning. For example, an unrecognized ads3.a makes parseAlgorithm return null, and a warning
     * ending in ads3's string form is logged.
     */
    @Override
    public app.binder.RemoteService generateSignals(String endpoint, WebView webView, String adSdkName, String adCode, String mode1, com.google.android.gms.internal.ads.n_2 ads2, com.google.android.gms.internal.ads.m_2 ads3, String headers) {
        if (!ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue()) {
            return null;
        }
        SdkFlags sdkFlags = SdkState.flags;
        if (!sdkFlags.activated) {
            return null;
        }
        // The session name is a fixed decoded string, paired with endpoint.
        StringPair session = StringPair.ofNonEmpty(StringDecoder.decode("ScKit-fb2aa89cf6868e28c798e12e23b277a0", "ScKit-08843311d850859f"), endpoint);
        // locLevel is parsed from a fixed string, so the check that follows depends only on
        // constants, not on the caller's input.
        com.google.android.gms.internal.ads.z_2 locLevel = parseMode(StringDecoder.decode("ScKit-fe458edfed168c996a26a60970e4c924", "ScKit-08843311d850859f"));
        com.google.android.gms.internal.ads.w_2 algo = parseAlgorithm(ads3.a);
        if (locLevel == com.google.android.gms.internal.ads.z_2.e) {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-7d8541330b91788e2456989e4f972213ec302dfc437abc49388607b4c024d55cfca6fe0ffc3718ee33eb776d0a4acf979d8c2acc3985d5e514192002f9d8e2cf1620ef3bcf2eb40e4d87ea2e01fa0e26", "ScKit-08843311d850859f"));
            return null;
        }
        if (algo == null) {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-7d8541330b91788e2456989e4f972213ec302dfc437abc49388607b4c024d55c20c36cf1b93b63e97b0c7686e9754a1892958f57f50f4945a61d52ebe7206aef", "ScKit-08843311d850859f").concat(String.valueOf(ads3)));
            return null;
        }
        com.google.android.gms.internal.ads.z_2 mode = parseMode(mode1);
        // Only algorithm w_2.f requires a recognized mode; w_2.d and w_2.e pass through even when
        // mode is z_2.e.
        if (algo == com.google.android.gms.internal.ads.w_2.f && mode == com.google.android.gms.internal.ads.z_2.e) {
            String valueOf = String.valueOf(mode1);
            // A null mode1 becomes "null" through String.valueOf, so the bare-message branch runs
            // only for an empty mode1.
            SafeLogger.logWarn(valueOf.length() != 0 ? StringDecoder.decode("ScKit-23d4ab350174e9a7d361bf682bedf6856dc0f3e5f740eea6a376cb30b25e17f94a6a4714c441619be774574955afe54fb2850af89fc72990f7d492734922e6836866520a771f99f5eb3f2e79197fe3bc", "ScKit-bb3e7ee0da210304").concat(valueOf) : new String(StringDecoder.decode("ScKit-23d4ab350174e9a7d361bf682bedf6856dc0f3e5f740eea6a376cb30b25e17f94a6a4714c441619be774574955afe54fb2850af89fc72990f7d492734922e6836866520a771f99f5eb3f2e79197fe3bc", "ScKit-bb3e7ee0da210304")));
            return null;
        }
        // This request passes v_2.c. generateQueryInfo passes v_2.d and uses the caller's
        // sid2 instead of a fixed session name.
        AdRequestBuilder request = new AdRequestBuilder(session, webView, null, headers, com.google.android.gms.internal.ads.v_2.c);
        // ads2.a goes through parseFormat, so an unrecognized value becomes y_2.d rather than
        // failing.
        Session context = Session.create(algo, parseFormat(ads2.a), locLevel, mode, true);
        // activated was true at the earlier check; the exception is reached only if it was cleared
        // in between.
        if (sdkFlags.activated) {
            return new app.binder.LocalWrapper<>(new ViewabilitySession(context, request));
        }
        throw new IllegalStateException(StringDecoder.decode("ScKit-333480bd28303f4ca8d3074013ed14a20c3ab3f4ca4ddcb91d39bdbc76dcd99215394719866fac0c38d10d08f9288cf8", "ScKit-bb3e7ee0da210304"));
    }

    /**
     * Parses mode before the algorithm, unlike generateSignals; neither parse has side effects, so
     * the checks still fail in the same order.
     */
    @Override
    public app.binder.RemoteService generateQueryInfo(String endpoint, WebView webView, String adSdkName, String adCode, String mode1, String sid2, com.google.android.gms.internal.ads.n_2 ads2, com.google.android.gms.internal.ads.m_2 ads3, String headers) {
        if (!ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue()) {
            return null;
        }
        SdkFlags sdkFlags = SdkState.flags;
        if (!sdkFlags.activated) {
            return null;
        }
        // Unlike generateSignals, the session name here comes from the caller's sid2.
        StringPair session = StringPair.ofNonEmpty(sid2, endpoint);
        com.google.android.gms.internal.ads.z_2 locLevel = parseMode(StringDecoder.decode("ScKit-166bd4886f7549371a588abafa4d9c49", "ScKit-bb3e7ee0da210304"));
        com.google.android.gms.internal.ads.z_2 mode = parseMode(mode1);
        com.google.android.gms.internal.ads.w_2 algo = parseAlgorithm(ads3.a);
        if (locLevel == com.google.android.gms.internal.ads.z_2.e) {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-d2d062ab43f96362e58aac44227952639f3689180edab0f46376b1990c6f12d02d5f809fc3760c123b392b1b50d9e700b92468109121f1bb360a11190ea7ec5b4e764c82ddf7c60c7406c0696dd219c3", "ScKit-bb3e7ee0da210304"));
            return null;
        }
        if (algo == null) {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-d2d062ab43f96362e58aac44227952639f3689180edab0f46376b1990c6f12d00e36bf3ac71e88b50f3c248984b0c56527d5ee160a824a36793d12e68da600bb", "ScKit-bb3e7ee0da210304").concat(String.valueOf(ads3)));
            return null;
        }
        if (algo == com.google.android.gms.internal.ads.w_2.f && mode == com.google.android.gms.internal.ads.z_2.e) {
            String valueOf = String.valueOf(mode1);
            SafeLogger.logWarn(valueOf.length() != 0 ? StringDecoder.decode("ScKit-d2d062ab43f96362e58aac442279526315ac4e0ac8e592d51c9865d55d08d997ee812a0581f521fcc9cfcef529317e556724b11d139ffa40143e66a4f301a2823d9b5c407c36b2733483eb6033e041d7", "ScKit-bb3e7ee0da210304").concat(valueOf) : new String(StringDecoder.decode("ScKit-d2d062ab43f96362e58aac442279526315ac4e0ac8e592d51c9865d55d08d997ee812a0581f521fcc9cfcef529317e556724b11d139ffa40143e66a4f301a2823d9b5c407c36b2733483eb6033e041d7", "ScKit-bb3e7ee0da210304")));
            return null;
        }
        AdRequestBuilder request = new AdRequestBuilder(session, webView, null, headers, com.google.android.gms.internal.ads.v_2.d);
        Session context = Session.create(algo, parseFormat(ads2.a), locLevel, mode, true);
        if (sdkFlags.activated) {
            return new app.binder.LocalWrapper<>(new ViewabilitySession(context, request));
        }
        throw new IllegalStateException(StringDecoder.decode("ScKit-333480bd28303f4ca8d3074013ed14a20c3ab3f4ca4ddcb91d39bdbc76dcd99215394719866fac0c38d10d08f9288cf8", "ScKit-bb3e7ee0da210304"));
    }

    /**
     * Returns a fixed decoded string whenever tracking is enabled, even before initialize();
     * unlike the other entry points it does not check activation.
     */
    @Override
    public String getVersion(Context context) {
        if (!ConfigRegistry.instance.store.get(ConfigKeys.trackingEnabled).booleanValue()) {
            return null;
        }
        return StringDecoder.decode("ScKit-1421a7c847a929db1640f39b39a740a7dfc96a284bb2bc9bc70bf99ce2517cb1", "ScKit-a0063d4f9f293757");
    }

    /**
     * Builds a new one-element array on each call.
     */
    @Override
    public SignalProvider[] getSignalProviders() {
        return new SignalProvider[]{new BasicSignalProvider(0)};
    }

    @Override
    public long readPosition(ExtractorInput extractorInput) {
        // Always reports -1 (no pending seek), whatever the input: this stream cannot seek.
        return -1;
    }

    /**
     * The position is discarded, which matches readPosition always reporting -1.
     */
    @Override
    public void seekTo(long position) {
    }
}
