package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PreloadTransform implements AdTask {
    public final AdLoadBuilder builder;
    public final RequestParams params;
    public final PreloadCallback callback;
    public final ComponentFactory factory;
    public final RequestComponent component;

    public PreloadTransform(AdLoadBuilder builder, RequestParams params, PreloadCallback callback, ComponentFactory factory, RequestComponent component) {
        this.builder = builder;
        this.params = params;
        this.callback = callback;
        this.factory = factory;
        this.component = component;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return null;
    }
}
