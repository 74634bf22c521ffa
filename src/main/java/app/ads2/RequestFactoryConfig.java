package app.ads2;

import android.content.Context;

/** What a request's components are made with: the context and the ad config; copies are independent. */
public final class RequestFactoryConfig {
    public Context context;
    public AdConfig config;

    public RequestFactoryConfig() {
    }

    public RequestFactoryConfig(RequestFactoryConfig other) {
        this.context = other.context;
        this.config = other.config;
    }
}
