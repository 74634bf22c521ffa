/*
 * Creates a hidden smart-banner ad view and connects five PageLoadAction handlers to it, indexed 0
 * to 4. Handlers 0 and 1 are registered on the web view's bridge under fixed names. Handlers 2 to
 * 4 are passed to the registrar with runWhenReady, each wrapped in a WeakViewHandler that holds
 * the same key and a weak reference to the view.
 */
package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;

import strings.StringDecoder;

public final class ViewBuilder {
    public final AdViewBuilder settings;
    public final AdLoader7 registrar;
    public final JsonResultSender tracker;
    public final TrackingCallbacks session;

    public ViewBuilder(
            AdViewBuilder settings,
            AdLoader7 context,
            JsonResultSender tracker,
            TrackingCallbacks reporter
    ) {
        this.settings = settings;
        this.registrar = context;
        this.tracker = tracker;
        this.session = reporter;
    }

    /**
     * The object from settings.build must be both a View and an AdWebView, or the casts throw
     * ClassCastException.
     */
    public View createView() throws WrappedException {
        AdResponse adView =
                settings.build(AdSize.forSmartBanner(), null, null);
        View view = (View) adView;
        // 8 is View.GONE, so the view starts hidden and takes no layout space.
        view.setVisibility(8);
        PageLoadAction firstHandler =
                new PageLoadAction(this, 0);

        AdWebView webView = (AdWebView) adView;

        webView.bridge.registerHandler(
                StringDecoder.StringDecryptor(
                        "ScKit-31086460c565a1a841f9412446f91ac740bca41c69fb34b7f8797f9a38796ec2",
                        "ScKit-f03d2a9a468d6b43"),
                firstHandler);

        PageLoadAction secondHandler =
                new PageLoadAction(this, 1);

        webView.bridge.registerHandler(
                StringDecoder.StringDecryptor(
                        "ScKit-284084434f32fda22a999c74dbb41120",
                        "ScKit-f03d2a9a468d6b43"),
                secondHandler);

        String key1 =
                StringDecoder.StringDecryptor(
                        "ScKit-801c40304faca29d32bbe47c0db95a6b",
                        "ScKit-f03d2a9a468d6b43");
        AdLoader7 context1 = registrar;

        // Each weak reference means the registrar's pending entry does not by itself keep the view
        // reachable.
        WeakReference ref1 = new WeakReference(adView);

        PageLoadAction thirdHandler =
                new PageLoadAction(this, 2);

        // The same key is given both to runWhenReady and to the wrapper, so the wrapper knows
        // which entry it was registered under.
        context1.runWhenReady(key1, new WeakViewHandler(context1, ref1, key1, thirdHandler));

        String key2 =
                StringDecoder.StringDecryptor(
                        "ScKit-bd9ca25ed6ecee98374300c296bc4c5a",
                        "ScKit-f03d2a9a468d6b43");
        AdLoader7 context2 = registrar;

        WeakReference ref2 = new WeakReference(adView);

        PageLoadAction fourthHandler =
                new PageLoadAction(this, 3);

        context2.runWhenReady(key2, new WeakViewHandler(context2, ref2, key2, fourthHandler));

        String key3 =
                StringDecoder.StringDecryptor(
                        "ScKit-f2726b0cfa0f5a8bdbede0fc282623c0",
                        "ScKit-13468fc2de1192e4");
        AdLoader7 context3 = registrar;

        WeakReference ref3 = new WeakReference(adView);

        PageLoadAction fifthHandler =
                new PageLoadAction(this, 4);

        context3.runWhenReady(key3, new WeakViewHandler(context3, ref3, key3, fifthHandler));

        // Returns as soon as registration is done; the three runWhenReady handlers may run later.
        return view;
    }
}
