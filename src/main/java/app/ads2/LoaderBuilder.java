package app.ads2;

import android.content.Context;

/**
 * Collects the context and ad unit of one rewarded-ad loader; build gives the loader's component,
 * whose provider hands out the loader's ad service.
 */
public abstract class LoaderBuilder {
    public Context context;
    public String adUnitId;

    public abstract Component build();

    /** The built loader component. */
    public static final class Component {
        public Provider4<?> serviceProvider;
    }
}
