package app.ads2;

import android.content.Context;

/** Provides a new ServiceConnector for the context that value provides, on every get. */
public final class ContextProviderImpl implements Provider4<ServiceConnector> {
    public final Provider4<Context> value;

    public ContextProviderImpl(Provider4<Context> contextProvider) {
        this.value = contextProvider;
    }

    @Override
    public ServiceConnector get() {
        return new ServiceConnector(this.value.get());
    }
}
