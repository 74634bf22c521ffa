package app.ads2;

/**
 * Builder of one ad request's component, as a request factory hands it out: listeners of the
 * request are added to it, and build makes the component.
 */
public interface RequestBuilder<R> {
    void addListener(RequestBuildListener listener);

    R build();
}
