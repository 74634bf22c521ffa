package app.ads2;

/** Ad callback: the calls ServiceBinderStub and ServiceFactory4 make on it. */
public interface AdCallback {

}
