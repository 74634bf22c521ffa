package app.ads2;

/** Supplies banner to ServiceFactory2. */
public interface BannerProvider {
    AdLoaderContract get();
}
