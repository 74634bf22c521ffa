package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

/** The SDK's shared helpers for ad views; viewTreeListeners hooks listeners into a view's tree. */
public final class ServiceHub {
    public static final ServiceHub INSTANCE = new ServiceHub();

    public final ViewTreeListeners viewTreeListeners = new ViewTreeListeners();

    /** Adds layout and scroll listeners to the view tree observer of a view. */
    public static final class ViewTreeListeners {
        public final void registerLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }

        public final void registerScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
            view.getViewTreeObserver().addOnScrollChangedListener(listener);
        }
    }
}
