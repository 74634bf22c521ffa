package app.ads2;

/** Ad request pipeline, as AdLoadBuilder and TaskStep use it. */
public interface AdRequestPipeline {

}
