package app.ads2;

import android.content.Context;

/** Provides a new ServiceConnector for the context that value provides, on every get. */
public final class ContextProviderImpl implements Provider4<ServiceConnector> {
    public Provider4<Context> value;

    @Override
    public ServiceConnector get() {
        return new ServiceConnector(this.value.get());
    }
}
