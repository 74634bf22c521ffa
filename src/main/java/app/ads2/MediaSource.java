package app.ads2;

/** A piece of media a player can prepare: it reports its timeline once known, and is released. */
public interface MediaSource {
    /** Starts preparing; listener hears the timeline, possibly more than once. */
    void prepareSource(SourceInfoListener listener);

    void releaseSource();

    /** Told the timeline of a source. */
    interface SourceInfoListener {
        void onSourceInfoRefreshed(MediaSource source, Reply timeline);
    }
}
