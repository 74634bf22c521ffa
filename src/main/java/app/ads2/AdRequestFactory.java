package app.ads2;

/*GEN*/
public interface AdRequestFactory<T> {
    RequestBuilder<Request> create(SecondaryConfig a0);
}
