/*
 * Keeps the latest request component and runs loads through it. resolveAd either adopts the
 * component it is given or builds one from the factory using the session holder's ComponentParams,
 * then submits that component's prepared pipeline and returns the future. Storing and reading the
 * component both take the instance lock.
 */
package app.ads2;

public final class RequestComponentHolder<RequestComponentT extends AdRequestBase<AdT>, AdT> implements AdLoaderContract {
    public RequestComponentT requestComponent;

    @Override
    public final ListenableFuture load(ReportSender sessionHolder, AdRequestFactory factory, Object obj) {
        // Passes no component, so every load builds a new one through the factory.
        return resolveAd(sessionHolder, factory, null);
    }

    @Override
    public final Object getRequestComponent() {
        AdRequestBase component;
        synchronized (this) {
            component = this.requestComponent;
        }
        return component;
    }

    public final ListenableFuture<AdT> resolveAd(ReportSender sessionHolder, AdRequestFactory<RequestComponentT> factory, RequestComponentT requestcomponent) {
        synchronized (this) {
            if (requestcomponent != null) {
                this.requestComponent = requestcomponent;
            } else {
                this.requestComponent = (RequestComponentT) factory.create((ComponentParams) sessionHolder.secondary).build();
            }
            RequestPipeline<AdT> requestBuilder = this.requestComponent.createBuilder();
            // prepare and submit run under the same lock as the assignment, so the pipeline comes
            // from the component just stored.
            return requestBuilder.submit(requestBuilder.prepare());
        }
    }
}
