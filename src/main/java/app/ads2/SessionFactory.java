package app.ads2;

import ads.Session;

/** Creates the session ServiceFactory hands to an availability check. */
public interface SessionFactory {
    Session create();
}
