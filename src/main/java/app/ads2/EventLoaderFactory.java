package app.ads2;

/** Creates event loader for ServiceFactory. */
public interface EventLoaderFactory {
    EventLoader create();
}
