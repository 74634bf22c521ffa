package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Hangs layout and scroll listeners on a view's tree without the tree keeping the listener alive:
 * the tree holds a small relay that holds the listener weakly and takes itself off once the
 * listener is gone. A view gets a new tree when it is attached, so the relay moves along.
 */
public final class ViewTracker2 {
    private ViewTracker2() {
    }

    public static void trackLayout(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        new LayoutRelay(view, listener).attach();
    }

    public static void trackScroll(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        new ScrollRelay(view, listener).attach();
    }

    /** Base of the relays: keeps itself on the tree of the view while the view and listener live. */
    abstract static class Relay<L> implements View.OnAttachStateChangeListener {
        final WeakReference<View> viewRef;
        final WeakReference<L> listenerRef;

        Relay(View view, L listener) {
            this.viewRef = new WeakReference<>(view);
            this.listenerRef = new WeakReference<>(listener);
        }

        final void attach() {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            view.addOnAttachStateChangeListener(this);
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                add(observer);
            }
        }

        /** The listener, or null after it was collected, in which case the relay leaves the tree. */
        final L listener() {
            L listener = listenerRef.get();
            if (listener == null) {
                View view = viewRef.get();
                if (view != null) {
                    view.removeOnAttachStateChangeListener(this);
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    if (observer.isAlive()) {
                        remove(observer);
                    }
                }
            }
            return listener;
        }

        abstract void add(ViewTreeObserver observer);

        abstract void remove(ViewTreeObserver observer);

        @Override
        public final void onViewAttachedToWindow(View view) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                remove(observer);
                add(observer);
            }
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                remove(observer);
            }
        }
    }

    static final class LayoutRelay extends Relay<ViewTreeObserver.OnGlobalLayoutListener>
            implements ViewTreeObserver.OnGlobalLayoutListener {
        LayoutRelay(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
            super(view, listener);
        }

        @Override
        void add(ViewTreeObserver observer) {
            observer.addOnGlobalLayoutListener(this);
        }

        @Override
        void remove(ViewTreeObserver observer) {
            observer.removeOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            ViewTreeObserver.OnGlobalLayoutListener listener = listener();
            if (listener != null) {
                listener.onGlobalLayout();
            }
        }
    }

    static final class ScrollRelay extends Relay<ViewTreeObserver.OnScrollChangedListener>
            implements ViewTreeObserver.OnScrollChangedListener {
        ScrollRelay(View view, ViewTreeObserver.OnScrollChangedListener listener) {
            super(view, listener);
        }

        @Override
        void add(ViewTreeObserver observer) {
            observer.addOnScrollChangedListener(this);
        }

        @Override
        void remove(ViewTreeObserver observer) {
            observer.removeOnScrollChangedListener(this);
        }

        @Override
        public void onScrollChanged() {
            ViewTreeObserver.OnScrollChangedListener listener = listener();
            if (listener != null) {
                listener.onScrollChanged();
            }
        }
    }
}
