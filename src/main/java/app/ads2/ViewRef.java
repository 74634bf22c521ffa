package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;

/** A weak reference to a tracked view, so tracking never keeps a view alive. */
public final class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
