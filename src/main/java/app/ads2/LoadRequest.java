package app.ads2;

/** A load in progress that can be called off. */
public interface LoadRequest {
    void cancel();
}
