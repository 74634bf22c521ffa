package app.ads2;

/** A request for one ad: builds the component that loads it and carries the request info. */
public interface AdRequestBase<T extends AdComponent> {
    T component();

    AdRequestInfo getRequestInfo();
}
