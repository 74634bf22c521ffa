/*
 * Runs one of six measurement jobs, picked by which constructor built the task and recorded in
 * kind, with the job's arguments held in untyped slots that run() casts back. Kinds 1 and 3 take a
 * ServiceConnectionOwner, check its thread, ensure it is started, build upload metadata and queue
 * an EventTask to run once connected. Kind 2 handles a deep-link URI and a referrer string: it
 * builds bundles with q0, logs events to the owner and its listener, and sets or clears the stored
 * referrer. Kinds 4 and 5 pass an event or property to a bound IMeasurementService and then
 * schedule another upload. Kind 0 evaluates a script in a WebView.
 */
package app.ads2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.f_2;

import app.flags.KitResultListener;
import app.measurement.ActivityLifecycleListener;
import app.measurement.UploadRequest;
import app.measurement.ConditionalProperty;
import app.measurement.MeasurementService;
import app.measurement.EventRecord2;
import app.measurement.IMeasurementService;
import app.measurement.SettingRegistry;
import app.measurement.ServiceConnectionOwner;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

// Runs one of several measurement tasks; kind is set by the constructor used.
public final class MeasurementTask implements Runnable {
    /**
     * Selects the branch in run(). Each constructor sets 0 through 5, and any value other than 0
     * to 4 falls through to the default branch, which is the kind 5 job.
     */
    public final int kind;
    /**
     * Argument slots whose types depend on kind. run() casts them without checks, so a constructor
     * must store exactly the types its branch expects.
     */
    public final Object target, first, second, third;
    /**
     * Per-kind switch: persist for kind 3, includeAll for kind 1, parseUri for kind 2, and skip
     * for kinds 4 and 5.
     */
    public final boolean flag;

    /**
     * Builds a kind 3 task, which queues an EventTask carrying the listener, key and timestamp.
     */
    public MeasurementTask(AppMeasurementDynamiteService service, KitResultListener listener, String key, String timestamp, boolean persist) {
        this.kind = 3;
        this.target = service;
        this.first = listener;
        this.second = key;
        this.third = timestamp;
        this.flag = persist;

    }

    @Override
    public final void run() {
        // Decoded once, before the switch, and used only as the null-check message in kinds 4 and
        // 5.
        String nullMessage = StringDecoder.decrypt("ScKit-06f2d3e4e97cf0d0cabd8ddb41e1969a", "ScKit-875dcb60232fd158");

        switch (this.kind) {
            case 0:
                WebView webView = (WebView) this.third;
                // The script runs only when JavaScript is enabled. Otherwise this task never
                // invokes the callback.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        String script = strings.StringDecoder.decrypt("ScKit-5f14e35ec62ab1ecb84a650742416b5b01b19a8b153cc4e6411397a902c536a20f901e59edf0f2eb91962c5742dbcc19c62f9f4d356d8debf95aa84fa86c2e77", "ScKit-4ad99d142985b633");
                        // The script's result goes to the callback held in first. If evaluation
                        // throws, the catch below hands that callback an empty result instead, so
                        // it still receives a value.
                        webView.evaluateJavascript(script, (ValueCallback) this.first);
                    } catch (Throwable t) {
                        ((WebViewScriptCallback) (ValueCallback) this.first).onReceiveValue("");
                    }
                }
                break;
            case 1: {
                // Kind 1 reaches the connection owner through the service's measurement object.
                ServiceConnectionOwner client = ((MeasurementService) this.target).measurement.w();
                AtomicReference result = (AtomicReference) this.first;
                String packageName = (String) this.second;
                String name = (String) this.third;
                boolean includeAll = this.flag;
                // The thread check and start must come before buildMetadata, because the metadata
                // is built from the started client.
                client.checkThread();
                client.ensureStarted();
                UploadRequest metadata = client.buildMetadata(false);
                // Only the connection work is deferred. This call queues the EventTask with the
                // reference, names and metadata, then returns without waiting for it.
                client.runWhenConnected(new EventTask(client, result, packageName, name, metadata, includeAll));
                break;
            }
            case 2: {
                ActivityLifecycleListener lifecycle = (ActivityLifecycleListener) this.target;
                boolean parseUri = this.flag;
                Uri uri = (Uri) this.first;
                String intentAction = (String) this.second;
                String referrer = (String) this.third;
                // Kind 2 must run on the owner's thread before it touches measurement state.
                lifecycle.owner.checkThread();
                f_2 res;
                boolean empty;
                try {
                    // Failures while fetching the URI parser are logged at the f level, and the
                    // task then returns without logging any event.
                    res = lifecycle.owner.measurement.z();
                    empty = TextUtils.isEmpty(referrer);
                } catch (RuntimeException ex) {
                    lifecycle.owner.measurement.x().f.b(strings.StringDecoder.decrypt("ScKit-b602b741486cadc03069d93df920c563f0ea5569998150241820b7dddc0e06b90a5f4a21e536ccad1297b4e6391a6ab3d8db36eb039bbc8a30e8c465f24376a6", "ScKit-4ad99d142985b633"), ex);
                    return;
                }
                // These decoded keys are shared by both referrer checks and the bundle tagging
                // below. ignoredMessage is logged at two points.
                String ignoredMessage = strings.StringDecoder.decrypt("ScKit-46cce6829033d137b5285444525d5cb1199e496db9f09fd7a2ad05fd11ab0b1a67ea41e6ee553494922dae978cf46a7f07f9b865c854e9dfb2d665376a2f2f7e", "ScKit-875dcb60232fd158");
                String tagKey = strings.StringDecoder.decrypt("ScKit-e788ec3e79e78bce5ec1fc9bf58f5a54", "ScKit-875dcb60232fd158");
                String fourthKey = strings.StringDecoder.decrypt("ScKit-940c02f03225b6713592dd3c60e9fbbd", "ScKit-875dcb60232fd158");
                String thirdKey = strings.StringDecoder.decrypt("ScKit-88675c49741d6db77c227ddae0ceefe4", "ScKit-875dcb60232fd158");
                String secondKey = strings.StringDecoder.decrypt("ScKit-728681a8664b3b88c5189ae04ed510f7", "ScKit-875dcb60232fd158");
                String requiredKey = strings.StringDecoder.decrypt("ScKit-2f507aa3a766d34fecf46ca69a39185d", "ScKit-875dcb60232fd158");
                Bundle bundle;
                try {
                    if (!empty) {
                        // The referrer is parsed only if it contains at least one of the four
                        // keys. Otherwise the ignored message is logged and there is no referrer
                        // bundle.
                        if (referrer.contains(requiredKey) || referrer.contains(secondKey) || referrer.contains(thirdKey) || referrer.contains(fourthKey)) {
                            String uriPrefix = strings.StringDecoder.decrypt("ScKit-379c84ef6c54beb09249b89bccf10f5e50e31a3dca0fb1babd0fb4dccccd2ce5", "ScKit-57c4093a7b82ab9b");
                            // The referrer cannot be empty on this path, so the prefix is
                            // concatenated with it and the result is parsed as a URI into a
                            // bundle.
                            bundle = res.q0(Uri.parse(referrer.length() != 0 ? uriPrefix.concat(referrer) : new String(uriPrefix)));
                            if (bundle != null) {
                                // The tag is added only when q0 produced a bundle. A null result
                                // leaves bundle null for the later steps.
                                bundle.putString(tagKey, strings.StringDecoder.decrypt("ScKit-b53aaad2b38a703229e0aeccfd7cfed2", "ScKit-57c4093a7b82ab9b"));
                            }
                        } else {
                            res.a.x().m.a(ignoredMessage);
                            bundle = null;
                        }
                    } else {
                        bundle = null;
                    }
                } catch (RuntimeException ex) {
                    lifecycle.owner.measurement.x().f.b(strings.StringDecoder.decrypt("ScKit-b602b741486cadc03069d93df920c563f0ea5569998150241820b7dddc0e06b90a5f4a21e536ccad1297b4e6391a6ab3d8db36eb039bbc8a30e8c465f24376a6", "ScKit-4ad99d142985b633"), ex);
                    return;
                }
                String eventName = strings.StringDecoder.decrypt("ScKit-f4ea3fc733da39bf98064460b6a08baa", "ScKit-57c4093a7b82ab9b");
                try {
                    // When parseUri is set, the launch URI itself is parsed into a second,
                    // separately tagged bundle.
                    if (parseUri) {
                        Bundle bundle2 = lifecycle.owner.measurement.z().q0(uri);
                        if (bundle2 != null) {
                            bundle2.putString(tagKey, strings.StringDecoder.decrypt("ScKit-5ac06af04f8fada8ee5ef79c26d576a9", "ScKit-57c4093a7b82ab9b"));
                            // If the URI bundle lacks requiredKey but the referrer bundle has it,
                            // that value is formatted and copied in under another key. Values
                            // already in the URI bundle are not overwritten.
                            if (!bundle2.containsKey(requiredKey) && bundle != null && bundle.containsKey(requiredKey)) {
                                Object[] obj = new Object[1];
                                obj[0] = bundle.getString(requiredKey);
                                bundle2.putString(strings.StringDecoder.decrypt("ScKit-e2d228722fdca7018506f5a4acf837a0", "ScKit-57c4093a7b82ab9b"),
                                        String.format(strings.StringDecoder.decrypt("ScKit-f0ac29694df0531c6a76fa2aad0afc74", "ScKit-57c4093a7b82ab9b"), obj));
                            }
                            // Each bundle is logged to the owner and then passed to the listener,
                            // under the same action and event name.
                            lifecycle.owner.logEvent(intentAction, eventName, bundle2);
                            lifecycle.owner.listener.onEvent(intentAction, bundle2);
                        }
                    }
                    // An empty referrer ends the task here, so everything below runs with a
                    // non-empty referrer.
                    if (TextUtils.isEmpty(referrer)) {
                        return;
                    }
                    lifecycle.owner.measurement.x().m.b(strings.StringDecoder.decrypt("ScKit-d0e321cd0d7a1003ba45c2bfb7b2435c98f71b0a89a340316d965b3870120493", "ScKit-e79d5986a0e3d6d1"), referrer);
                    // When this setting is on, the referrer bundle is logged, or a message is
                    // logged if parsing gave nothing. The stored referrer is then cleared with
                    // null, and the stricter check below is skipped.
                    if (lifecycle.owner.measurement.g.u(null, SettingRegistry.logReferrerBundle)) {
                        if (bundle != null) {
                            lifecycle.owner.logEvent(intentAction, eventName, bundle);
                            lifecycle.owner.listener.onEvent(intentAction, bundle);
                        } else {
                            lifecycle.owner.measurement.x().m.b(strings.StringDecoder.decrypt("ScKit-be003ecc220c82e339edda3bb12ec08a60c9fd344571321419aa4ac5870f1b68e5ab0b633594453f1aec25ea29c559dc", "ScKit-e79d5986a0e3d6d1"), referrer);
                        }
                        lifecycle.owner.setReferrer(null);
                        return;
                    }
                    // This test is stricter than the earlier one, which accepted any one of four
                    // keys. Here requiredKey is mandatory, plus one of five others. For example, a
                    // referrer holding only secondKey was parsed above but is logged as ignored
                    // here and not stored.
                    if (referrer.contains(requiredKey) && (referrer.contains(secondKey) || referrer.contains(thirdKey) || referrer.contains(fourthKey) || referrer.contains(strings.StringDecoder.decrypt("ScKit-8ce679523004cf073a901687ff174725", "ScKit-e79d5986a0e3d6d1")) || referrer.contains(strings.StringDecoder.decrypt("ScKit-b6ced99aec2990f8c7179972056b0eb0", "ScKit-e79d5986a0e3d6d1")))) {
                        if (!TextUtils.isEmpty(referrer)) {
                            lifecycle.owner.setReferrer(referrer);
                        }
                        return;
                    }
                    lifecycle.owner.measurement.x().m.a(ignoredMessage);
                    return;
                } catch (RuntimeException ex) {
                    // Any RuntimeException thrown while logging or storing in this block is logged
                    // with the same message as the earlier failures.
                    lifecycle.owner.measurement.x().f.b(strings.StringDecoder.decrypt("ScKit-b602b741486cadc03069d93df920c563f0ea5569998150241820b7dddc0e06b90a5f4a21e536ccad1297b4e6391a6ab3d8db36eb039bbc8a30e8c465f24376a6", "ScKit-4ad99d142985b633"), ex);
                }
                break;
            }
            case 3: {
                // Kind 3 follows the same steps as kind 1, but reaches the connection owner
                // through the dynamite service and hands the listener to the EventTask.
                ServiceConnectionOwner client = ((AppMeasurementDynamiteService) this.target).a.w();
                KitResultListener listener = (KitResultListener) this.first;
                String key = (String) this.second;
                String timestamp = (String) this.third;
                boolean persist = this.flag;
                client.checkThread();
                client.ensureStarted();
                UploadRequest metadata = client.buildMetadata(false);
                client.runWhenConnected(new EventTask(client, key, timestamp, metadata, persist, listener));
                break;
            }
            case 4: {
                ServiceConnectionOwner uploader = (ServiceConnectionOwner) this.target;
                IMeasurementService service = uploader.service;
                // With no bound service, the event is dropped after the log line, and no further
                // upload is scheduled.
                if (service == null) {
                    uploader.measurement.x().f.a(strings.StringDecoder.decrypt("ScKit-64fa546cb73a2228ac9116525293795c2da98934d381af10343936b7d0aeb31eac85eedf7ee441c942fd7d5666d96d760007e1f8f5c87efa2769cf0c43a0cbdb", "ScKit-875dcb60232fd158"));
                } else {
                    // The upload metadata is required. A null value throws NullPointerException
                    // with the shared message before any upload is attempted.
                    Objects.requireNonNull((UploadRequest) this.first, nullMessage);
                    // When skip is set, null is sent in place of the event. The origin in third is
                    // not read by this branch.
                    EventRecord2 event = this.flag ? null : (EventRecord2) this.second;
                    ((ServiceConnectionOwner) this.target).uploadEvents(service, event, (UploadRequest) this.first);
                    ServiceConnectionOwner manager = (ServiceConnectionOwner) this.target;
                    // A further upload is scheduled only after uploadEvents has returned normally.
                    manager.scheduleUpload();
                }
                break;
            }
            default: {
                // Handles kind 5 and any unexpected kind. It mirrors kind 4, but sends a
                // ConditionalProperty.
                ServiceConnectionOwner uploader = (ServiceConnectionOwner) this.target;
                IMeasurementService service = uploader.service;
                if (service == null) {
                    uploader.measurement.x().f.a(strings.StringDecoder.decrypt("ScKit-ee301c8d71b1790f9d958839fb31a7da0846e4ee7e8d098306ef4c37b4a7c7883a893c27b9fef5a07c5ba5290dd35cf3742903a9deb6e28755470f894e8bc1b5c45f84b0a88377441eed308a198a8abe", "ScKit-bdc9184802e5999d"));
                } else {
                    Objects.requireNonNull((UploadRequest) this.first, nullMessage);
                    // When skip is set, the property is replaced by null. The second property in
                    // third is not read here.
                    ConditionalProperty property = this.flag ? null : (ConditionalProperty) this.second;
                    ((ServiceConnectionOwner) this.target).uploadEvents(service, property, (UploadRequest) this.first);
                    ServiceConnectionOwner manager = (ServiceConnectionOwner) this.target;
                    manager.scheduleUpload();
                }
                break;
            }
        }
    }

    /**
     * Builds a kind 2 task. Unlike the other constructors, it stores flag before the slots, but
     * the mapping is still fixed: uri goes in first, intentAction in second and referrer in third.
     */
    public MeasurementTask(ActivityLifecycleListener lifecycle, boolean parseUri, Uri uri, String intentAction, String referrer) {
        this.kind = 2;
        this.target = lifecycle;
        this.flag = parseUri;
        this.first = uri;
        this.second = intentAction;
        this.third = referrer;
    }

    /**
     * Builds a kind 1 task. The AtomicReference is forwarded to the EventTask unchanged.
     */
    public MeasurementTask(MeasurementService eventManager, AtomicReference atomicReference, String packageName, String name, boolean includeAll) {
        this.kind = 1;
        this.target = eventManager;
        this.first = atomicReference;
        this.second = packageName;
        this.third = name;
        this.flag = includeAll;
    }

    /**
     * Builds a kind 5 task. Only metadata, skip and property are read by run().
     */
    public MeasurementTask(ServiceConnectionOwner uploader, UploadRequest metadata, boolean skip, ConditionalProperty property, ConditionalProperty otherProperty) {
        this.kind = 5;
        this.target = uploader;
        this.first = metadata;
        this.flag = skip;
        this.second = property;
        this.third = otherProperty;
    }

    /**
     * Builds a kind 4 task. Only metadata, skip and event are read by run().
     */
    public MeasurementTask(ServiceConnectionOwner uploader, UploadRequest metadata, boolean skip, EventRecord2 event, String origin) {
        this.kind = 4;
        this.target = uploader;
        this.first = metadata;
        this.flag = skip;
        this.second = event;
        this.third = origin;
    }

    /**
     * Builds a kind 0 task. The callback is given this task so it can reach the scanner, sink and
     * WebView stored in the slots.
     */
    public MeasurementTask(ScreenViewScanner scanner, TextSink sink, WebView webView, boolean enabled) {
        this.kind = 0;
        this.target = scanner;
        this.second = sink;
        this.third = webView;
        this.flag = enabled;
        this.first = new WebViewScriptCallback(this);
    }
}
