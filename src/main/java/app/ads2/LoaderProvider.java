package app.ads2;

/** Supplies the signal loader to ModuleFactory2. */
public interface LoaderProvider {
    SignalLoader get();
}
