package app.ads2;

/** Supplies name to ServiceFactory4. */
public interface NameSource {
    SdkComponents get();
}
