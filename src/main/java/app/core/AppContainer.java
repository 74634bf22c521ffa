package app.core;

import app.ads.bridge.AppContext;

/** The SDK's service locator under its other name; the one instance is AppContext.instance. */
public class AppContainer extends AppContext {
}
