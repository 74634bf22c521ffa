package app.ads2;

/** Creates ad request for AdLoader. */
public interface AdRequestFactory<T> {
    RequestBuilder<Request> create(SecondaryConfig a0);
}
