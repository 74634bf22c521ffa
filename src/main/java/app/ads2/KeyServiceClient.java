package app.ads2;

/** A key service client registered with KeyRegistry; it says whether it can serve. */
public interface KeyServiceClient {
    boolean isSupported();
}
