/*
 * Routes messages from an ad web page to one native component, chosen once when the handler is
 * built. Each constructor stores its argument in target and fixes kind. handle() switches on kind,
 * casts target back to that component's type, reads string values from the message map by encoded
 * keys, and calls the component. Where a value is missing or fails to parse, it is usually logged
 * and then either dropped or replaced by a default. The first argument of handle() is cast to the
 * bridge message in the branches that answer or update it.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppContainer;
import app.support.JsonBundles;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class WebMessageHandler implements BridgeHandler<Object> {
    // Selects which branch of handle() runs; fixed by the constructor used.
    public final int kind;
    /**
     * The component passed to the constructor, stored as Object and cast back in handle()
     * according to kind, so kind and target's type must always stay paired.
     */
    public final Object target;

    /**
     * Each constructor sets a kind that matches a case in handle(), except kind 8, which handle()
     * serves through its default branch.
     */
    public WebMessageHandler(EventReceiver nativeBridge) {
        this.kind = 0;
        this.target = nativeBridge;
    }

    public WebMessageHandler(AdViewManager adViewManager) {
        this.kind = 1;
        this.target = adViewManager;
    }

    public WebMessageHandler(AdSession adSession) {
        this.kind = 2;
        this.target = adSession;
    }

    public WebMessageHandler(ConsentManager consentManager2) {
        this.kind = 3;
        this.target = consentManager2;
    }

    public WebMessageHandler(FlagHolder sdkFlagState) {
        this.kind = 4;
        this.target = sdkFlagState;
    }

    public WebMessageHandler(Context context) {
        this.kind = 5;
        this.target = context;
    }

    public WebMessageHandler(Listener adKeyVersionListener) {
        this.kind = 6;
        this.target = adKeyVersionListener;
    }

    public WebMessageHandler(AdWebView2 adWebView) {
        this.kind = 7;
        this.target = adWebView;
    }

    public WebMessageHandler(EventForwarder eventForwarder) {
        this.kind = 8;
        this.target = eventForwarder;
    }

    /** Kind 10 keeps the hidden view monitor; the switch has no case of its own for it. */
    public WebMessageHandler(HiddenViewMonitor monitor) {
        this.kind = 10;
        this.target = monitor;
    }

    public WebMessageHandler(BackHandler backHandler) {
        this.kind = 9;
        this.target = backHandler;
    }

    @Override // app.ads2.BridgeHandler
    public final void handle(Object obj, Map map) {
        switch (this.kind) {
            case 0: {
                EventReceiver eventReceiver = (EventReceiver) this.target;
                // A null receiver turns the whole message into a no-op.
                if (eventReceiver != null) {
                    String name = (String) map.get(StringDecoder.StringDecryptor("ScKit-eba7713293257332a35052a2e6239652", "ScKit-6ace8e141df756f5"));
                    if (name == null) {
                        SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-505519abc19c914ce0807a5861100be9b5bd78c00150c8775f96d5428ec349b8e4db1703a68f07dfadc11661ad1fbb01", "ScKit-6ace8e141df756f5"));
                        // A missing name is logged and replaced by an empty string, so the event
                        // can still be delivered if its data parses.
                        name = "";
                    }
                    String jsonKey = StringDecoder.StringDecryptor("ScKit-cc5b863c35f5da22676ca6f502fd9088", "ScKit-6ace8e141df756f5");
                    Bundle bundle = null;
                    if (map.containsKey(jsonKey)) {
                        try {
                            // The data value must be a JSON object string, which is converted into
                            // a Bundle; a parse error is logged here and leaves bundle null.
                            bundle = JsonBundles.toBundle(new JSONObject((String) map.get(jsonKey)));
                        } catch (JSONException e) {
                            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-dcc172ff4d400c8a8a8767566fda9171efdc2e06f7c2cca44f3b830834bebd6ba2024dd956b1e3fe8b311cc377dca3f1", "ScKit-fccafa9cab85a951"), e);
                        }
                    }
                    // bundle is still null when the data key was absent or its JSON failed, and in
                    // both cases the event is dropped after an error log.
                    if (bundle == null) {
                        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-dcc172ff4d400c8a8a8767566fda9171efdc2e06f7c2cca44f3b830834bebd6b43269d74e1bc619503b315bc65e8bb8f", "ScKit-fccafa9cab85a951"));
                    } else {
                        eventReceiver.onEvent(name, bundle);
                    }
                }
                return;
            }
            case 1:
                AdViewManager adViewManager = (AdViewManager) this.target;
                // Without the first value nothing is forwarded; the second value is passed on as
                // read, so it may be null.
                String str = (String) map.get(StringDecoder.StringDecryptor("ScKit-b1441aa7472f542d42ea2ed58fae8db6", "ScKit-9d2305f11ae829e1"));
                if (str == null) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-7bbeedba974f4326059478e4e52e0320dac5a4651242c4af9d73b6497c91fdcf20e2484696ae38c2454ba1345b097a6a", "ScKit-9d2305f11ae829e1"));
                    return;
                } else {
                    adViewManager.onMessage(str, (String) map.get(StringDecoder.StringDecryptor("ScKit-cc5b863c35f5da22676ca6f502fd9088", "ScKit-6ace8e141df756f5")));
                    return;
                }
            case 2:
                AdSession adSession = (AdSession) this.target;
                BridgeMessage bridgeMessage = (BridgeMessage) obj;
                // Header handling runs before the URL check, so it happens even when the message
                // carries no URL.
                HandlerRegistry.notifyOnMatchingHeader(map, adSession);
                String str2 = (String) map.get(StringDecoder.StringDecryptor("ScKit-8e5e0c1f4c6df927147b33f5a20e7671", "ScKit-9d2305f11ae829e1"));
                if (str2 == null) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-673839834b8fdb6daae17efe7a9e7a2b7d469bf593c94573d9df872db44ebaa9", "ScKit-9d2305f11ae829e1"));
                    return;
                }
                // Resolving the click URL is asynchronous. The listener runs on the shared
                // executor once the future completes and passes the result to a callback bound to
                // this bridge message, so handle() returns before the URL is known.
                ListenableFuture<String> resolveClickUrl = HandlerRegistry.resolveClickUrl(bridgeMessage, str2);
                MessageCallback messageCallback = new MessageCallback(bridgeMessage, 0);
                Executor executor = ScopeHolder.executor;
                resolveClickUrl.addListener(new ServiceDisconnectTask(resolveClickUrl, messageCallback), executor);
                return;
            case 3:
                // Consent changes only when the map contains this key; a null map or a missing key
                // leaves the manager untouched.
                if (map != null && map.containsKey(StringDecoder.StringDecryptor("ScKit-e8722af57a2604a8f0da141ecf97de11", "ScKit-0d3ac069e61e0905"))) {
                    // The expiry stays Long.MAX_VALUE when its value is missing or not a whole
                    // number. For example, "abc" is ignored silently and expiryTime becomes
                    // Long.MAX_VALUE.
                    long i = Long.MAX_VALUE;
                    if (map.containsKey(StringDecoder.StringDecryptor("ScKit-588806bcaea580d1f1c5ae7f5854a5b9", "ScKit-0d3ac069e61e0905"))) {
                        try {
                            i = Long.parseLong((String) map.get(StringDecoder.StringDecryptor("ScKit-588806bcaea580d1f1c5ae7f5854a5b9", "ScKit-0d3ac069e61e0905")));
                        } catch (NumberFormatException unused) {
                        }
                    }
                    ConsentManager consentManager2 = (ConsentManager) this.target;
                    // This value may be null and is stored exactly as read.
                    String str3 = (String) map.get(StringDecoder.StringDecryptor("ScKit-2c45a529488b4cd76f81e4383c1f139a", "ScKit-9d2305f11ae829e1"));
                    // The manager's lock makes the version, expiry and saveState() one step for
                    // any other thread that locks the same manager.
                    synchronized (consentManager2) {
                        consentManager2.consentVersion = str3;
                        consentManager2.expiryTime = i;
                        consentManager2.saveState();
                    }
                    return;
                }
                return;
            case 4:
                BridgeMessage bridgeMessage2 = (BridgeMessage) obj;
                // Each boolean is true only when the map value equals the constant exactly; a
                // missing value gives false, since equals on null returns false.
                boolean equals = StringDecoder.StringDecryptor("ScKit-b8f141c88920f716327bedb426484b47", "ScKit-758b5e70170d92c9").equals(map.get(StringDecoder.StringDecryptor("ScKit-5f173e137a2338bd64fa583b608bd120b6fd43224a0cbb50d104ef8966040ffd", "ScKit-758b5e70170d92c9")));
                boolean equals2 = StringDecoder.StringDecryptor("ScKit-b8f141c88920f716327bedb426484b47", "ScKit-758b5e70170d92c9").equals(map.get(StringDecoder.StringDecryptor("ScKit-a39593304b803f5ce653f997e95c586a", "ScKit-758b5e70170d92c9")));
                // level defaults to 0 when its value is absent or not a float. For example, "0.5"
                // gives 0.5f, while "x" is logged and 0 is kept.
                float f = 0.0f;
                try {
                    if (map.get(StringDecoder.StringDecryptor("ScKit-78f0eaf046b0229e857f2b033bcd299f", "ScKit-758b5e70170d92c9")) != null) {
                        f = Float.parseFloat((String) map.get(StringDecoder.StringDecryptor("ScKit-78f0eaf046b0229e857f2b033bcd299f", "ScKit-758b5e70170d92c9")));
                    }
                } catch (NumberFormatException e) {
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-d62058d49bd0e3a61be42d51bfd5d99149075aef86e912ee33184d27857ed0ab", "ScKit-0d3ac069e61e0905"), e);
                }
                FlagHolder sdkFlagState = (FlagHolder) this.target;
                // flag and the loaded marker are set together under the lock; active and level
                // follow under a second hold of the same lock.
                synchronized (sdkFlagState) {
                    sdkFlagState.flag = equals;
                    sdkFlagState.loaded.set(true);
                }
                FlagHolder sdkFlagState2 = (FlagHolder) this.target;
                synchronized (sdkFlagState2) {
                    sdkFlagState2.active = equals2;
                    sdkFlagState2.level = f;
                }
                // The bridge message receives the same flag value that was just stored.
                bridgeMessage2.setState(equals);
                return;
            case 5:
                AppContainer container = AppContainer.instance;
                // Nothing happens unless the container's actions report that they are available
                // for this context.
                if (container.actions.isAvailable((Context) this.target)) {
                    String str4 = (String) map.get(StringDecoder.StringDecryptor("ScKit-92b530fc4b89978f3a506f438891382e", "ScKit-d8d03c79fd958a69"));
                    String str5 = (String) map.get(StringDecoder.StringDecryptor("ScKit-08d3d2caa15a922a3d86b1b649ade3da", "ScKit-d8d03c79fd958a69"));
                    // c starts at 65535, the largest char value, which means no match; the hash
                    // comparison only narrows the candidate, and equals confirms it.
                    char c = 65535;
                    int hashCode = str4.hashCode();
                    if (hashCode != 94399) {
                        if (hashCode != 94401) {
                            if (hashCode == 94407 && str4.equals(StringDecoder.StringDecryptor("ScKit-01719b3e0d3917003a7740c7385dbd03", "ScKit-d8d03c79fd958a69"))) {
                                c = 1;
                            }
                        } else if (str4.equals(StringDecoder.StringDecryptor("ScKit-bce9c6be64eaa18661da21eb980f8e34", "ScKit-d8d03c79fd958a69"))) {
                            c = 0;
                        }
                    } else if (str4.equals(StringDecoder.StringDecryptor("ScKit-c0c077b56b27650fb15cf99eb77a20a6", "ScKit-d8d03c79fd958a69"))) {
                        c = 2;
                    }
                    // Match 0 begins, match 1 ends, match 2 dispatches an event named by that same
                    // constant, and any other action is logged as unknown.
                    if (c == 0) {
                        container.actions.begin((Context) this.target, str5);
                        return;
                    } else if (c == 1) {
                        container.actions.end((Context) this.target, str5);
                        return;
                    } else if (c != 2) {
                        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-737ecf469c16d7cf2976fc83502e05b151c2ea95a2a8ada9432a2e30a6052a1dc5d50e39c15746ce3b179b241083a6086025dceeb8b549d4529b8b53f15de2aa", "ScKit-d8d03c79fd958a69"));
                        return;
                    } else {
                        // The last argument of the dispatch is always null here.
                        container.actions.dispatchEvent((Context) this.target, StringDecoder.StringDecryptor("ScKit-c0c077b56b27650fb15cf99eb77a20a6", "ScKit-d8d03c79fd958a69"), str5, null);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                String str6 = (String) map.get(StringDecoder.StringDecryptor("ScKit-bc532293dfa3e57053967311d4b54543", "ScKit-57b5e6f080c99485"));
                AdKeyVersion adKeyVersion = null;
                // In this action a missing or non-numeric number, or an empty value, still calls
                // onPayload, with null. Actions matching none of the three constants are
                // ignored.
                if (StringDecoder.StringDecryptor("ScKit-04642da370b8db7001f00a952acd23de", "ScKit-57b5e6f080c99485").equals(str6)) {
                    try {
                        // Integer.parseInt throws NumberFormatException for null as well, which is
                        // how a missing number reaches the catch below.
                        int parseInt = Integer.parseInt((String) map.get(StringDecoder.StringDecryptor("ScKit-51e7138f38bbbff3eccd7c729a8faa5e", "ScKit-57b5e6f080c99485")));
                        String str7 = (String) map.get(StringDecoder.StringDecryptor("ScKit-d61260e4de81af597e167aeebdb3c595", "ScKit-57b5e6f080c99485"));
                        // An empty or null value leaves adKeyVersion null, and onPayload still
                        // receives that null.
                        if (!TextUtils.isEmpty(str7)) {
                            adKeyVersion = new AdKeyVersion(str7, parseInt);
                        }
                    } catch (NumberFormatException e2) {
                        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-5ac4e404755e95d14d6ddfa02c7eb5c7db0ed4247f2397249927ba4287872462", "ScKit-57b5e6f080c99485"), e2);
                    }
                    ((Listener) this.target).onPayload(adKeyVersion);
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-66020337340fcb91d02f988b5e2dfaea", "ScKit-57b5e6f080c99485").equals(str6)) {
                    ((Listener) this.target).onUpdate();
                    return;
                } else if (StringDecoder.StringDecryptor("ScKit-7101bcd4d625f19566dd4b8b04034d36", "ScKit-57b5e6f080c99485").equals(str6)) {
                    ((Listener) this.target).onEvent();
                    return;
                } else {
                    return;
                }
            case 7:
                BridgeMessage bridgeMessage3 = (BridgeMessage) obj;
                if (map != null) {
                    String str9 = (String) map.get(StringDecoder.StringDecryptor("ScKit-0d9aae792e8719182a1e5b1cb3c6cc2d", "ScKit-112a4f16ad355809"));
                    // An empty or missing height is ignored without any log.
                    if (!TextUtils.isEmpty(str9)) {
                        try {
                            int parseInt2 = Integer.parseInt(str9);
                            AdWebView2 adWebView = (AdWebView2) this.target;
                            // The comparison and the assignment happen under the view's lock, and
                            // t is the same object; requestLayout runs only when the height really
                            // changes, so sending the same value again does nothing.
                            synchronized (adWebView) {
                                Object t = this.target;
                                if (((AdWebView2) t).fixedHeightDp != parseInt2) {
                                    ((AdWebView2) t).fixedHeightDp = parseInt2;
                                    ((AdWebView2) t).requestLayout();
                                }
                            }
                            return;
                        } catch (Exception e3) {
                            // Any exception, including a non-numeric height, is logged and the
                            // stored height stays unchanged.
                            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-9c4752bdad50c4a2b0ee096da712195d6abbe49ef2c7915c9d813ff7262476f9971e873f82e95057f9f3fe6acbb1ebd9ce4b02a5c066d0caaa9ca32d12d91116", "ScKit-112a4f16ad355809"), e3);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                // The ad's close message, when no tracker and database are there to record it:
                // only the back handler hears it, and a missing one drops it.
                if (this.target != null) {
                    ((BackHandler) this.target).onBack();
                }
                return;
            default:
                EventForwarder eventForwarder = (EventForwarder) this.target;
                BridgeMessage bridgeMessage4 = (BridgeMessage) obj;
                // The whole map is forwarded to the sink under a fixed event name; obj is cast
                // here but not otherwise used.
                eventForwarder.sink.dispatch(StringDecoder.StringDecryptor("ScKit-7c48a77b43a5ac26c9fe755883e55a1ae0bd2e1e6fdbc4dac18dd8fed95c5813", "ScKit-fccafa9cab85a951"), map);
                return;
        }
    }
}
