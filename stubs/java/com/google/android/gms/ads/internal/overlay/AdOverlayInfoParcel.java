// Stand-in for the ads SDK's AdOverlayInfoParcel (play-services-ads-lite, not served here): what a
// full-screen ad overlay shows, handed to the overlay activity in its intent.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.AdOverlayEvents;
import app.ads2.AdEventCallback;
import app.ads2.AdMetadata;
import app.ads2.AdNetworkClient;
import app.ads2.AdResponse;
import app.ads2.BackHandler;
import app.ads2.EventReceiver;
import app.ads2.AdViewManager;
import app.overlay.LaunchIntentInfo;
import app.overlay.LoadParams;
import app.ads2.PendingDeleteDatabase;
import app.ads2.VersionInfo;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import safeparcel.AbstractSafeParcelable;

/**
 * The overlay's type (l) picks what it shows: 1 the given web view, 2 the given web view moved out
 * of its placement, 3 a new web view loading m (or the HTML i at base URL g), 4 the intent of a,
 * 5 the offline opt-in dialog (r to w). The overlay is in this process, so the parcel crosses the
 * intent as a wrapped binder of itself.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final String EXTRA = AdOverlayInfoParcel.class.getName();

    public final LaunchIntentInfo a;
    public final AdEventCallback c_4;
    public final AdOverlayEvents d;
    public final AdResponse e;
    public final AdViewManager f;
    public final String g;
    /** The ad draws its own close button. */
    public final boolean h;
    public final String i;
    public final LoadParams j;
    /** Requested screen orientation, as Activity.setRequestedOrientation takes it. */
    public final int k;
    public final int l;
    public final String m;
    public final VersionInfo n;
    public final EventReceiver q;
    public final String r;
    public final PendingDeleteDatabase s;
    public final AdNetworkClient t;
    public final AdMetadata u;
    public final app.task.RemoteService v;
    public final String w;
    public final BackHandler backHandler;
    /** The placement's display settings; none of the constructors sets them. */
    public bridge.PlacementConfig p;
    public String o;
    public String x;
    public ads.CloseTimer y;
    public ads.AdVideoController z;

    private AdOverlayInfoParcel(LaunchIntentInfo a, AdEventCallback c, AdOverlayEvents d, AdResponse e,
            AdViewManager f, String g, boolean h, String i, LoadParams j, int k, int l, String m, VersionInfo n,
            EventReceiver q, String r, PendingDeleteDatabase s, AdNetworkClient t, AdMetadata u, app.task.RemoteService v,
            String w, BackHandler backHandler) {
        this.a = a;
        this.c_4 = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.backHandler = backHandler;
    }

    /** Shows the given web view. */
    public AdOverlayInfoParcel(AdOverlayEvents events, AdResponse webView, VersionInfo version) {
        this(null, null, events, webView, null, null, false, null, null, -1, 1, null, version, null, null, null, null,
                null, null, null, null);
    }

    /** Opens the intent described by the launch info. */
    public AdOverlayInfoParcel(LaunchIntentInfo launchInfo, AdEventCallback clickCallback, AdOverlayEvents events,
            LoadParams loadParams, VersionInfo version, AdResponse webView, BackHandler backHandler) {
        this(launchInfo, clickCallback, events, webView, null, null, false, null, loadParams, -1, 4, null, version,
                null, null, null, null, null, null, null, backHandler);
    }

    /** The offline opt-in dialog for the given notification and request. */
    public AdOverlayInfoParcel(AdResponse webView, VersionInfo version, app.task.RemoteService notification,
            PendingDeleteDatabase database, AdNetworkClient client, AdMetadata metadata, String requestId, String tag,
            int orientation) {
        this(null, null, null, webView, null, null, false, null, null, orientation, 5, null, version, null, requestId,
                database, client, metadata, notification, tag, null);
    }

    /** Moves the given web view into the overlay; it goes back to its placement on close. */
    public AdOverlayInfoParcel(AdEventCallback clickCallback, AdOverlayEvents events, LoadParams loadParams,
            AdResponse webView, boolean customClose, int orientation, VersionInfo version, BackHandler backHandler) {
        this(null, clickCallback, events, webView, null, null, customClose, null, loadParams, orientation, 2, null,
                version, null, null, null, null, null, null, null, backHandler);
    }

    /** A new web view loading the URL. */
    public AdOverlayInfoParcel(AdEventCallback clickCallback, AdOverlayEvents events, EventReceiver bridgeListener,
            AdViewManager clickListener, LoadParams loadParams, AdResponse webView, boolean customClose, int orientation,
            String url, VersionInfo version, BackHandler backHandler) {
        this(null, clickCallback, events, webView, clickListener, null, customClose, null, loadParams, orientation, 3,
                url, version, bridgeListener, null, null, null, null, null, null, backHandler);
    }

    /** A new web view showing the HTML at the base URL. */
    public AdOverlayInfoParcel(AdEventCallback clickCallback, AdOverlayEvents events, EventReceiver bridgeListener,
            AdViewManager clickListener, LoadParams loadParams, AdResponse webView, boolean customClose, int orientation,
            String html, String baseUrl, VersionInfo version, BackHandler backHandler) {
        this(null, clickCallback, events, webView, clickListener, baseUrl, customClose, html, loadParams, orientation, 3,
                null, version, bridgeListener, null, null, null, null, null, null, backHandler);
    }

    /** The overlay options, the page's base URL and HTML, the label and the start listener of an overlay launcher's parcel. */
    public app.ads.bridge.OverlayOptions options;
    public String label;
    public app.ads2.OverlayStartListener startListener;
    public int minVersion;
    public String buildTag;

    /** An overlay launcher's web view with its options; the kind is not held. */
    public AdOverlayInfoParcel(AdOverlayEvents events, AdResponse webView, int minVersion, VersionInfo version,
            String buildTag, app.ads.bridge.OverlayOptions options, String baseUrl, String html, String label,
            app.ads2.OverlayStartListener startListener) {
        this(null, null, events, webView, null, baseUrl, false, html, null, -1, 0, null, version, null, null, null,
                null, null, null, null, null);
        this.minVersion = minVersion;
        this.buildTag = buildTag;
        this.options = options;
        this.label = label;
        this.startListener = startListener;
    }

    /** Puts the parcel into the overlay activity's intent. */
    public static void a(Intent intent, AdOverlayInfoParcel parcel) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(EXTRA, parcel);
        intent.putExtra(EXTRA, bundle);
    }

    /** The parcel in the intent, or null when there is none. */
    public static AdOverlayInfoParcel e(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getBundleExtra(EXTRA);
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
        return bundle.getParcelable(EXTRA);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(new LocalWrapper<>(this).asBinder());
    }

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new Parcelable.Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel in) {
            return LocalWrapper.unwrap(RemoteService.Stub.asInterface(in.readStrongBinder()));
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
