package app.core;

import app.ads2.Provider4;

/** The app as the SDK's container sees it: the one instance, once set, and its network info. */
public class ContainerApp {
    public static ContainerApp instance;

    public Provider4<Object> networkInfoHolder;
}
