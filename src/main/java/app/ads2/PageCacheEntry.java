package app.ads2;

import android.content.Context;

/** A loaded page kept in the cache binder: when it was loaded and what it was loaded with. */
public final class PageCacheEntry implements AdLoader3 {
    public final long time;
    public final Context context;
    public final CallbackAdapter callbacks;
    public final DefaultSdkComponents components;
    public final String target;

    public PageCacheEntry(long time, Context context, CallbackAdapter callbacks, DefaultSdkComponents components, String target) {
        this.time = time;
        this.context = context;
        this.callbacks = callbacks;
        this.components = components;
        this.target = target;
    }

    /*
     * The cache keeps the entry as its loader; the entry only holds what the page was built with,
     * so loading, initializing and releasing it do nothing.
     */
    @Override
    public void loadAd(AdRequest request) {
    }

    @Override
    public void initialize() {
    }

    @Override
    public void release() {
    }
}
