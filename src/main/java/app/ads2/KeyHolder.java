package app.ads2;

import android.content.Context;

/*GEN*/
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
