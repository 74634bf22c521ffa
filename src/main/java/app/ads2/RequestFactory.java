package app.ads2;

/**
 * The component that opens a request scope: a holder of its module and itself, which the caller
 * fills in with the request and builds.
 */
public interface RequestFactory {
    MultiTypeHolder createScope();
}
