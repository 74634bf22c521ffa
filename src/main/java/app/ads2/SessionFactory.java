package app.ads2;

/** Creates session for ServiceFactory. */
public interface SessionFactory {
    ads.Session create();
}
