package app.ads2;

/** Collects request component settings for AppOpenAdLoaderBase. */
public interface RequestComponentBuilder<T> {

    /** The built component; a builder that builds none gives null. */
    default T build() {
        return null;
    }
}
