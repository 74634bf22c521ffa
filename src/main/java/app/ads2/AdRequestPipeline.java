package app.ads2;

/** Ad request pipeline, as AdLoadBuilder and TaskStep use it: it keeps the last component it built. */
public interface AdRequestPipeline {
    Object getLastComponent();
}
