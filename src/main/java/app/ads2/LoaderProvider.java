package app.ads2;

/** Supplies loader to ModuleFactory2 and ServiceFactory. */
public interface LoaderProvider {
    SessionProvider get();
}
