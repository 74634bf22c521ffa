package app.ads2;

/** Creates ad request for AdLoader. */
public interface AdRequestFactory<Request> {
    RequestBuilder<Request> create(ComponentParams a0);
}
