package app.ads2;

import android.util.SparseBooleanArray;

/**
 * Chooses the tracks the renderers play. rendererFlags holds, per renderer index, whether that
 * renderer is enabled; a change there must be followed by a call to the invalidation listener.
 */
public abstract class TrackSelector {
    public final SparseBooleanArray rendererFlags = new SparseBooleanArray();
    public SelectionInvalidationListener invalidationListener;

    public final void init(SelectionInvalidationListener listener) {
        this.invalidationListener = listener;
    }

    /** Whether the renderer at rendererIndex is enabled; renderers are enabled until disabled. */
    public final boolean isRendererEnabled(int rendererIndex) {
        return rendererFlags.get(rendererIndex, true);
    }

    public final void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.onTrackSelectionsInvalidated();
        }
    }

    /** Selects a track for each renderer from the groups; an entry is null for a disabled one. */
    public abstract TrackSelectionArray selectTracks(Renderer[] renderers, TrackGroups trackGroups);
}
