package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Stands in for Glide's RequestBuilder under its shrunk name. b = centerCrop, h = fitCenter,
 * g = error, l = placeholder, k = override, B = transition, z = into. The app also sets the
 * fields F (transition), G (model) and I (model set) directly; z() applies them.
 */
public class g_2<T> {

    private RequestBuilder<Drawable> builder;
    public DrawableTransitionOptions F;
    public Object G;
    public boolean I;

    g_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public g_2<T> b() {
        builder = builder.centerCrop();
        return this;
    }

    public g_2<T> h() {
        builder = builder.fitCenter();
        return this;
    }

    public g_2<T> g(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    public g_2<T> l(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public g_2<T> k(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public g_2<T> B(DrawableTransitionOptions options) {
        F = options;
        return this;
    }

    public void z(ImageView view) {
        if (F != null) {
            builder = builder.transition(F);
        }
        if (I) {
            builder = builder.load(G);
        }
        builder.into(view);
    }
}
