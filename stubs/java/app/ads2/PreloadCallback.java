package app.ads2;

import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PreloadCallback<T> {
    public final ComponentFactory factory;
    public final RequestParams params;
    public final AdRequestData request;
    public final String slotName;
    public final Executor executor;
    public final RequestOptions options;
    public final Object extra;

    public PreloadCallback(ComponentFactory factory, RequestParams params, AdRequestData request, String slotName, Executor executor, RequestOptions options, Object extra) {
        this.factory = factory;
        this.params = params;
        this.request = request;
        this.slotName = slotName;
        this.executor = executor;
        this.options = options;
        this.extra = extra;
    }
}
