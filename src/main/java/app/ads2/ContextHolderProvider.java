package app.ads2;

import android.content.Context;

/** Provides a new AdServiceConnector, for the context its context provider gives, on each get(). */
public final class ContextHolderProvider implements Provider2<AdServiceConnector> {
    public final Provider4<Context> contextProvider;

    public ContextHolderProvider(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdServiceConnector get() {
        return new AdServiceConnector(this.contextProvider.get());
    }
}
