package app.ads2;

import android.content.Context;

/** The context, config, params and info a request is built from; builders copy it before use. */
public class KeyHolder<T> {
    public Context context;

    public Object config;

    public Object params;

    public AdConfig b;

    public Object info;

    /** A snapshot of another holder's values. */
    public KeyHolder(KeyHolder other) {
        this.context = other.context;
        this.config = other.config;
        this.params = other.params;
        this.b = other.b;
        this.info = other.info;
    }

    public KeyHolder() {
    }
}
