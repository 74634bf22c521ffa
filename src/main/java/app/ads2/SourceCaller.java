package app.ads2;

/** Told the timeline a child media source has prepared (CallbackRegistry's per-source forwarder). */
public interface SourceCaller {
    void onResult(ChildSource source, Reply timeline);
}
