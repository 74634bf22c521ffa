package app.ads2;

import android.content.Context;

/** Provides a new AdServiceConnector, for the context its context provider gives, on each get(). */
public final class ContextHolderProvider implements Provider2<AdServiceConnector> {
    public Provider4<Context> contextProvider;

    @Override
    public AdServiceConnector get() {
        return new AdServiceConnector(this.contextProvider.get());
    }
}
