package app.ads2;

import android.content.Context;

/** Holds key for ProviderFactory3 and KeyTypeManager. */
public class KeyHolder<T> {
    public Context context;

    public Object config;

    public Object params;

    public AdConfig b;

    public Object info;

    public KeyHolder(KeyHolder a0) {
    }

    public KeyHolder() {
    }
}
