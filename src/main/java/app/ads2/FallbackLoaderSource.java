package app.ads2;

/*GEN*/
public interface FallbackLoaderSource {
    boolean get();
}
