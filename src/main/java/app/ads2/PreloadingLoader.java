package app.ads2;

/** Preloading loader, as AdLoadBuilder uses it. */
public interface PreloadingLoader {
    Object loadWith(RequestParams a0, ComponentFactory a1, RequestComponent a2);
}
