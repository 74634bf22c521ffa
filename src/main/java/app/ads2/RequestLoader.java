package app.ads2;

/** Loads the request bundle for one request's metadata, as a future that fails when it cannot. */
public interface RequestLoader {
    be1<AdRequestBundle> load(Metadata metadata);
}
