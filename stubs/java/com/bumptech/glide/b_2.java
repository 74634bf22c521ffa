package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stands in for Glide under its shrunk name: d(ctx) = Glide.with(ctx), handing back the request
 * manager, whose m/n = load(resource id / url) and k() = asDrawable().
 */
public class b_2 {

    private final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 d(Context context) {
        return new b_2(Glide.with(context));
    }

    public g_2<Drawable> k() {
        return new g_2<>(manager.asDrawable());
    }

    public g_2<Drawable> m(int resourceId) {
        return new g_2<>(manager.load(resourceId));
    }

    public g_2<Drawable> n(String url) {
        return new g_2<>(manager.load(url));
    }
}
