package app.ads2;

/** Preload transform, as AdLoadBuilder uses it. */
public class PreloadTransform {
    public PreloadTransform(AdLoadBuilder a0, RequestParams a1, PreloadCallback a2, ComponentFactory a3, RequestComponent a4) {
    }
}
