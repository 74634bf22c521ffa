package app.core;

import app.ads.bridge.AppContext;
import app.ads2.AdTrackingHook;
import app.ads2.DynamiteAdsBridge;
import app.ads2.ReportSender;
import app.ads2.WebViewAdapter;

/** The SDK's service locator under its other name; the one instance is AppContext.instance. */
public class AppContainer extends AppContext {
    /**
     * Viewability tracking of the ad views: the remote module's bridge while its flag is on, the
     * in-process tracker otherwise.
     */
    public final AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> trackingHook =
            new ReportSender(new DynamiteAdsBridge(), new WebViewAdapter(0));
    public final AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> adManager = trackingHook;
    public final AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> adService = trackingHook;
    public final AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> tracker = trackingHook;
}
