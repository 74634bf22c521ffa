package app.ads2;

import android.util.SparseArray;

/** Holds a media source and the sample queues read from it, by track id. */
public final class SourceHolder {
    /** A source that is disposed of when its holder is done with it. */
    public interface Source {
        void dispose();
    }

    public Source source;
    public final SparseArray<Releasable> queues = new SparseArray<>();
}
