/*
 * Builds an invisible smart-banner ad view and wires it up. Three named listeners go on its web
 * view, and two handlers are registered on the event dispatcher that reach the view only through
 * weak references. toPixels separately parses a number from a string, falling back to a default,
 * and converts it using the display metrics of the given context.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import strings.StringDecoder;

public final class HiddenViewMonitor {
    public final AdViewBuilder webViewFactory;
    public final AdLoader7 eventBus;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, which keeps
     * defaultSp. Example: "12" converts 12, while "abc" converts the given default.
     */
    public static final int toPixels(Context context, String string, int defaultSp) {
        try {
            defaultSp = Integer.parseInt(string);
        } catch (NumberFormatException unused) {
            // not a number: the given default is used
        }
        AdSizeUtil adUtils = SessionHolder.INSTANCE.idProvider;
        // The result is scaled by the context's display metrics, so the same input gives different
        // pixel counts on screens of different density.
        return AdSizeUtil.dpToPx(context.getResources().getDisplayMetrics(), defaultSp);
    }

    public final View createHiddenView(View view, WindowManager windowManager) throws WrappedException {
        // The response is used both as a View and as an AdWebViewWrapper, so the builder must
        // return an object that is both.
        AdResponse response = this.webViewFactory.build(AdSize.forSmartBanner(), null, null);
        View adView = (View) response;
        // 4 is View.INVISIBLE, so the view keeps its layout space but is not drawn.
        adView.setVisibility(4);
        adView.setContentDescription(StringDecoder.StringDecryptor("ScKit-ed5e97e9d183d601f3604ebb2b01434ee563bd7421f4c2dfa6307a7cbc7f017a",
                "ScKit-f6df1042efafbc07"));
        AdWebViewWrapper wrapper = (AdWebViewWrapper) response;
        wrapper.webView.addListener(StringDecoder.StringDecryptor("ScKit-8cc7f7e44ab5ee5e3525254f81d6d136d9275435122900cb5d502adc9da83f8c",
                "ScKit-f6df1042efafbc07"), new WebMessageHandler(this));
        wrapper.webView.addListener(StringDecoder.StringDecryptor("ScKit-c2902df1faf0561eee6e26169f12b0bd6dc3b7a1334d8a4be7d28ce214be3834",
                "ScKit-f6df1042efafbc07"), new OverlayListener(this, windowManager, view));
        wrapper.webView.addListener(StringDecoder.StringDecryptor("ScKit-d6feea174f9bb869a6ba0248501366c0",
                "ScKit-45542b0fe173242b"), new AdClickHandler(null, null, null, null, null));
        AdLoader7 dispatcher = this.eventBus;
        // The dispatcher's handler holds only a weak reference to the response, so registering it
        // does not keep the view alive once nothing else refers to it.
        WeakReference reference = new WeakReference<>(response);
        OverlayListener overlayListener = new OverlayListener(this, view, windowManager);
        String eventName = StringDecoder.StringDecryptor("ScKit-231a15ff7c93ef1c18b086b441d2bb794bd098a73c95b72f5b1cec3e314f0d95",
                "ScKit-45542b0fe173242b");
        dispatcher.runWhenReady(eventName, new WeakViewHandler(dispatcher, reference, eventName, overlayListener));
        AdLoader7 visibilityDispatcher = this.eventBus;
        WeakReference visibilityReference = new WeakReference<>(response);
        AdListener visibilityHandler = ViewVisibilityBinder.INSTANCE;
        String visibilityEvent = StringDecoder.StringDecryptor("ScKit-f973558cb9c8adc5847f7700ff5125d60f1bd3ccb6913873a24214c0a726ad86",
                "ScKit-45542b0fe173242b");
        // The second registration follows the same weak-reference pattern, but routes its event to
        // the shared ViewVisibilityBinder instead of an overlay listener.
        visibilityDispatcher.runWhenReady(visibilityEvent, new WeakViewHandler(visibilityDispatcher, visibilityReference, visibilityEvent, visibilityHandler));
        return adView;
    }

    public HiddenViewMonitor(AdViewBuilder webViewFactory, AdLoader7 eventDispatcher) {
        this.webViewFactory = webViewFactory;
        this.eventBus = eventDispatcher;
        this.scrollListener = null;
    }
}
