/*
 * Wraps one ad web view, created with a default size when the bridge is built, and routes listener
 * registration, URL loading, destruction and event dispatch to it. URL loads are handed to the
 * main thread, running inline when already there. Event dispatch turns maps or JSON into the form
 * passed on with the bridge itself as the first argument. A completed task destroys the shared web
 * view, after which isDestroyed reports that state.
 */
package app.ads2;

import app.task.SdkUtils;
import app.core.AppContainer;

import app.ads.bridge.AppContext;

import android.content.Context;
import android.view.View;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class WebViewBridge implements WebViewHost, JsBridge, TaskListener
{
    public final AdResponse webView;

    public WebViewBridge(Context ctx, VersionInfo versionInfo) throws WrappedException
    {
        WebViewFactory webViewFactory = AppContainer.services.webViewFactory;
        // The created object is cast to View below, so the factory must return a view here;
        // setWillNotDraw(true) marks it as doing no drawing of its own.
        this.webView = WebViewFactory.create(ctx, AdSize2.defaultSize(), "", false, false, null, null, versionInfo, null, null, null, new SignatureProvider(), null, null);
        ((View) this.webView).setWillNotDraw(true);
    }

    /**
     * Runs the task synchronously when called on the main thread and otherwise posts it to the
     * main handler, so callers cannot rely on it having run on return.
     */
    public static final void runOnMainThread(Runnable r)
    {
        AdSizeUtil adUtils = AppContext.instance.adUtils;
        if (AdSizeUtil.isOnMainThread())
        {
            r.run();
            return;
        }
        SdkUtils.mainHandler.post(r);
    }

    @Override
    public final void addListener(String s, AdListener<? super JsEngine> listener)
    {
        // JS listeners are wrapped in CallbackAdapter here, while subscribe uses
        // SubscriptionListener and a different registration call on the web view.
        webView.addJsListener(s, new CallbackAdapter(listener));
    }

    @Override
    public final void loadUrl(String s)
    {
        runOnMainThread(new ReloadTask(this, s, 0));
    }

    @Override
    public final boolean isDestroyed()
    {
        return webView.isDestroyed();
    }

    @Override
    public final void destroy()
    {
        webView.destroy();
    }

    /** A load that settles without the page destroys the bridge. */
    @Override
    public final void onComplete()
    {
        destroy();
    }

    @Override
    public final SubscriptionRegistry getJsBridge()
    {
        // A new registry is built on each call, all tied to this same bridge.
        return new SubscriptionRegistry(this);
    }

    @Override
    public final void subscribe(String s, AdListener<? super JsEngine> listener)
    {
        webView.addListener(s, new SubscriptionListener(this, listener));
    }

    @Override
    public final void dispatchMap(String eventName, Map map)
    {
        JSONObject json;
        try
        {
            // If the map cannot be converted, a warning is logged and the event is dropped rather
            // than sent partly.
            json = AppContainer.services.converters.toJson(map);
        } catch (JSONException ex)
        {
            Logger2.SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-9b4ccd7bca7a604056d3755b5f33943a9509fb7bbf13ec1a01d4273402253289cae24f9ca0d12d6575d0c979a2aec22c", "ScKit-c9535bd718fed7e8"));
            return;
        }
        com.google.android.gms.internal.ads.l_2.p(this, eventName, json);
    }

    @Override
    public final void dispatchJsonAsString(String s, JSONObject jsonobject)
    {
        // The JSON is sent as its text form, so this path matches dispatchStringAsString rather
        // than dispatchJson.
        com.google.android.gms.internal.ads.l_2.l(this, s, jsonobject.toString());
    }

    @Override
    public final void dispatchStringAsString(String s, String s1)
    {
        com.google.android.gms.internal.ads.l_2.l(this, s, s1);
    }

    @Override
    public final void dispatchJson(String s, JSONObject jsonobject)
    {
        com.google.android.gms.internal.ads.l_2.p(this, s, jsonobject);
    }
}
