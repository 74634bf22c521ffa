package app.ads2;

/** Collects request component settings for AppOpenAdLoaderBase. */
public interface RequestComponentBuilder<T> {

}
