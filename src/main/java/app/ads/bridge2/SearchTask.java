/*
 * Runs one of five background jobs behind a single Callable. The constructor that is used fixes
 * the kind, and that kind decides how call() casts the three untyped slots. Kinds 0 and 1 attach a
 * collected signal to click URIs, given either as a list or as a single URI. Kind 2 joins three
 * futures into one response, and kind 3 runs an ad load and returns its result. The remaining
 * branch runs measurement readiness checks. Every failure, checked or not, leaves call() without
 * being wrapped.
 */
package app.ads.bridge2;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ads2.AdConfig;
import app.ads2.AdPayload;
import app.ads2.AdRequestBundle;
import app.ads2.BaseAdResponse;
import app.ads2.AdResult;
import app.ads2.AdSignalProvider;
import app.ads2.CmacSigner;
import app.ads2.Dispatcher;
import app.ads2.BaseObject;
import app.ads2.ListenableFuture;
import app.ads2.RemoteConfig4;
import app.ads2.RemoteSettings;
import app.ads2.UriRewriteException;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.measurement.AppMetadataManager;
import app.measurement.EventRecord2;
import app.measurement.Listener;
import app.measurement.MeasurementServiceImpl;
import app.task.SafeLogger;
import app.task.TaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import strings.protect.runtime.core.util.decoder.StringDecoder;

public final class SearchTask implements Callable {
    // Selects which of the bundled tasks call() runs.
    public final int kind;

    /**
     * Holds the signal service, the payload future, the ad signal provider or the event record,
     * depending on kind.
     */
    public final Object first;

    /**
     * Holds the URI list, the single URI, the JSON future, the request bundle or the key,
     * depending on kind.
     */
    public final Object second;

    /**
     * Holds the remote service that wraps a view, the config future, the settings or the
     * measurement service, depending on kind.
     */
    public final Object third;

    /**
     * call() reads the three futures in order and passes their values as payload, JSON and config,
     * so the argument order matters.
     */
    public SearchTask(ListenableFuture listenableFuture, ListenableFuture f1, ListenableFuture f2) {

        super();
        kind = 2;
        first = listenableFuture;
        second = f1;
        third = f2;
    }

    public SearchTask(SignalService patternHolder2, List uris, RemoteService controller) {

        super();
        kind = 0;
        first = patternHolder2;
        second = uris;
        third = controller;
    }

    /**
     * Unlike the other constructors, this one stores the service in third and the record in first,
     * so the slots do not follow the parameter order.
     */
    public SearchTask(MeasurementServiceImpl measurementServiceImpl, EventRecord2 eventRecord2, String key) {

        super();
        kind = 4;
        third = measurementServiceImpl;
        first = eventRecord2;
        second = key;
    }

    public SearchTask(SignalService patternHolder2, Uri uri, RemoteService controller) {

        super();
        kind = 1;
        first = patternHolder2;
        second = uri;
        third = controller;
    }

    public SearchTask(AdSignalProvider h, AdRequestBundle bundle, RemoteSettings settings) {

        super();
        kind = 3;
        first = h;
        second = bundle;
        third = settings;
    }

    @Override
    public final Object call() {
        try {
            // Both kind 0 and kind 1 use this name: kind 0 appends the signal under it, and kind 1
            // requires the rewritten URI to contain it.
            final String paramName = StringDecoder.decode("ScKit-a8047f25c65656097eb76031ca87ee8c",
                    "ScKit-390f76e82c3195b2");
            switch (kind) {
                case 0: {
                    // Starts empty, so when the rewriter has no handler the emptiness check below
                    // throws.
                    String s = "";
                    final SignalService p = (SignalService) first;
                    final List u = (List) second;
                    final RemoteService controller = (RemoteService) third;
                    BaseObject r = p.uriRewriter.handler;
                    if (r != null) {
                        s = r.collectSignalForActivity(p.context, (View) LocalWrapper.unwrap(controller), null);
                    }

                    // The task stops before any URI is touched, so it never returns a list that is
                    // only partly rewritten.
                    if (TextUtils.isEmpty(s)) throw new Exception(StringDecoder.decode("ScKit-65a6979dea8c67cf6fd85b40936720807a3387d1c92a9d21f20418e5a687d904",
                            "ScKit-1cefda7890fda46e"));

                    final List<Uri> result = new ArrayList<>();
                    // Each input adds exactly one output and keeps its position. For example,
                    // [clickA, otherB] becomes [clickA?name=s, otherB], and otherB is logged.
                    for (Uri uri : (List<Uri>) u) {
                        if (!SignalService.isClickUrl(uri)) {
                            SafeLogger.log(StringDecoder.decode("ScKit-1d63cfe8c85034540e98d02ba09c99927c545cc8a215074a0a238cd7ca07acb3",
                                    "ScKit-390f76e82c3195b2").concat(String.valueOf(uri)));
                            result.add(uri);
                        } else {
                            result.add(SignalService.appendQueryParam(uri, paramName, s));
                        }
                    }
                    // Every element adds one entry, so this is reached only when the input list is
                    // empty.
                    if (result.isEmpty()) throw new Exception(StringDecoder.decode("ScKit-4e6809f507ef25c53cb7616117d2b7c2d0a2e5cf8fa24e3ee2ad41ea87f0fdff",
                            "ScKit-390f76e82c3195b2"));
                    return result;
                }
                case 1: {
                    final SignalService p = (SignalService) first;
                    Uri u = (Uri) second;
                    final RemoteService controller = (RemoteService) third;
                    Objects.requireNonNull(p);

                    try {
                        final View v = (View) LocalWrapper.unwrap(controller);
                        // If the rewrite fails, the failure is logged and the original URI is
                        // kept, so the parameter check below decides the outcome.
                        u = p.uriRewriter.resolveRedirect(u, p.context, v, null);
                    } catch (UriRewriteException e) {
                        SafeLogger.logError("", e);
                    }
                    // A URI passes only if it carries the parameter. This holds whether the
                    // rewrite succeeded or the input already had it.
                    if (u.getQueryParameter(paramName) == null) throw new Exception(StringDecoder.decode("ScKit-5889ce3d429f8d1d1fc655bd3e4d3fbe1dc3b26fb24bcadb6f34c1640e2fe18174335747bba84423031054834a1ba36f",
                            "ScKit-390f76e82c3195b2"));
                    return u;
                }
                case 2: {
                    final ListenableFuture p = (ListenableFuture) first;
                    final ListenableFuture u = (ListenableFuture) second;
                    final ListenableFuture v = (ListenableFuture) third;
                    // Each get() blocks in turn, and an exception from any future ends the task
                    // through the catch below.
                    return new BaseAdResponse((AdPayload) p.get(), (JSONObject) u.get(), (RemoteConfig4) v.get());
                }
                case 3: {
                    final AdSignalProvider h = (AdSignalProvider) first;
                    final AdRequestBundle request = (AdRequestBundle) second;
                    final RemoteSettings c = (RemoteSettings) third;
                    // The signer and the TaskRunnable receive the same request and settings, and
                    // the dispatcher's config is created from the request's own config.
                    final AdResult result = h.requester
                            .load(
                                    new CmacSigner(request, c, null),
                                    new Dispatcher(((AdConfig) request.request.config).create(), new TaskRunnable(h, request, c)))
                            .component
                            .getResult();
                    // A null result becomes a NullPointerException carrying a message.
                    Objects.requireNonNull(result,
                            StringDecoder.decode("ScKit-52ff079c4056760260c21134a0336cacfe79fd51844dda0fa9b3e938d8c51180e21e45665a2f270ed6b6a614ab8330dbe7f655ef98e64c8c4d29e2d96b89fb9f",
                            "ScKit-390f76e82c3195b2"));
                    return result;
                }
                // This branch handles kind 4 and any unlisted kind value. The service's context
                // must be initialized, and its scheduler ready, before the record and key are
                // read.
                default: {
                    ((MeasurementServiceImpl) third).measurementContext.checkInitialized();
                    Listener m = ((MeasurementServiceImpl) third).measurementContext.scheduler;
                    AppMetadataManager.checkReady(m);
                    final EventRecord2 record = (EventRecord2) first;
                    final String key = (String) second;
                    m.verify();
                    com.google.android.gms.measurement.internal.d_2.h();
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only satisfies the compiler. The original
            // Throwable is what propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable, including a checked exception, passes
        // through unchanged.
        throw (T) thrown;
    }
}
