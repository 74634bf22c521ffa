package app.ads2;

import android.view.ViewGroup;

/**
 * Several small listeners in one class. Each constructor keeps its argument in target
 * and sets kind; the callbacks act on target as that kind's type:
 * 0 cache events to an ErrorReporter4, 1 a view event handed to each ViewListener, 2 a page load
 * settling an AdResultHolder, 3 the settled result of a DelayedSignal, 4 a mediation listener
 * around the remote ListenerDelegate (read by the tasks it posts), 5 the container of app-open
 * ads, 6 the ad config of a mediation response, 7 the adapter of a rewarded request, 8 the
 * adapter service of a native request, 9 the config of a caching data source, 10 the interstitial loader that builds a request's
 * component.
 */
public final class AdRequestListener implements CacheListener, EventCallback<ViewListener>, PageLoadListener, Callback2<Boolean>, AdRequestFactory, java.util.concurrent.Callable<Object> {
    public final int kind;
    public final Object target;

    public AdRequestListener(ErrorReporter4 reporter) {
        this.kind = 0;
        this.target = reporter;
    }

    public AdRequestListener(AdResultHolder holder) {
        this.kind = 2;
        this.target = holder;
    }

    public AdRequestListener(DelayedSignal signal) {
        this.kind = 3;
        this.target = signal;
    }

    public AdRequestListener(ListenerDelegate delegate) {
        this.kind = 4;
        this.target = delegate;
    }

    public AdRequestListener(ViewGroup container) {
        this.kind = 5;
        this.target = container;
    }

    public AdRequestListener(AdConfig config) {
        this.kind = 6;
        this.target = config;
    }

    public AdRequestListener(AdapterWrapper adapter) {
        this.kind = 7;
        this.target = adapter;
    }

    public AdRequestListener(SourceConfig config) {
        this.kind = 9;
        this.target = config;
    }

    public AdRequestListener(KitServiceHolder adapter) {
        this.kind = 8;
        this.target = adapter;
    }

    /** Kind 11 keeps the signal provider it loads for; no branch of its own reads it. */
    public AdRequestListener(TimedSignalProvider provider) {
        this.kind = 11;
        this.target = provider;
    }

    public AdRequestListener(AdLoaderImpl loader) {
        this.kind = 10;
        this.target = loader;
    }

    /** Kind 10: the interstitial loader builds the request's component builder. */
    @Override
    public final RequestBuilder create(ComponentParams params) {
        return (RequestBuilder) ((AdLoaderImpl) this.target).buildComponent(params);
    }

    @Override
    public final void onEvent(int code, long time) {
        ((ErrorReporter4) this.target).logTiming(code, time);
    }

    @Override
    public final void onError(int code, long time, String message) {
        ((ErrorReporter4) this.target).logResult(code, time, message);
    }

    @Override
    public final void accept(ViewListener listener) {
        listener.onAdEvent((AdEvent) this.target);
    }

    /** A finished load completes the holder with its own value; a failed one fails it with code 1. */
    @Override
    public final void onComplete(boolean success) {
        AdResultHolder holder = (AdResultHolder) this.target;
        if (success) {
            holder.complete(holder.result);
            return;
        }
        holder.fail(new FetchException(1, null));
    }

    /** The signal's future settled true (confirmed or timed out): the listener is told it is ready. */
    @Override
    public final void onSuccess(Boolean result) {
        ((DelayedSignal) this.target).listener.onReady();
    }

    /** A failed signal was already handled by the one that failed it. */
    @Override
    public final void onFailure(Throwable error) {
    }

    /** A caching data source's cache lookup: whether it answered in time and how long it took. The source config keeps no record of it. */
    public final void recordCacheResult(boolean answered, long elapsedMs) {
    }

    /** The same as recordCacheResult. */
    public final void reportCacheLookup(boolean answered, long elapsedMs) {
        recordCacheResult(answered, elapsedMs);
    }

    /** The value a signal provider's load task computes; no kind of this listener computes one. */
    @Override
    public final Object call() {
        return null;
    }
}
