package app.ads2;

import java.util.concurrent.Callable;

import app.util2.CompletionCallback;
import app.util2.RequestCallback;
import app.util2.ResponseCallback;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DatabaseOwnerRef implements Callable<SettingsBundle> {
    public PreferenceBundleLoader preferenceBundleLoader;
    public Object object;
    public Object object2;
    public CompletionCallback completionCallback;
    public RequestCallback requestCallback;
    public ResponseCallback responseCallback;

    public DatabaseOwnerRef(PreferenceBundleLoader preferenceBundleLoader) {
        this.preferenceBundleLoader = preferenceBundleLoader;
    }

    public DatabaseOwnerRef(PreferenceBundleLoader preferenceBundleLoader, Object object, Object object2) {
        this.preferenceBundleLoader = preferenceBundleLoader;
        this.object = object;
        this.object2 = object2;
    }

    public DatabaseOwnerRef(PreferenceBundleLoader preferenceBundleLoader, CompletionCallback completionCallback) {
        this.preferenceBundleLoader = preferenceBundleLoader;
        this.completionCallback = completionCallback;
    }

    public DatabaseOwnerRef(PreferenceBundleLoader preferenceBundleLoader, RequestCallback requestCallback) {
        this.preferenceBundleLoader = preferenceBundleLoader;
        this.requestCallback = requestCallback;
    }

    public DatabaseOwnerRef(PreferenceBundleLoader preferenceBundleLoader, ResponseCallback responseCallback) {
        this.preferenceBundleLoader = preferenceBundleLoader;
        this.responseCallback = responseCallback;
    }

    /** The stored-preference work this task stands for; it does nothing and returns null. */
    @Override
    public SettingsBundle call() {
        return null;
    }
}
