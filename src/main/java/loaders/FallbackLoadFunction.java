package loaders;

import app.ads2.AdRequestBundle;
import app.ads2.AdTask;
import app.ads2.ListenableFuture;
import app.ads2.Metadata;
import app.ads2.Provider4;
import app.ads2.RequestLoader;
import app.ads2.iq0;

/** After a failed load, tries the loader the provider gives for the same request metadata. */
public final class FallbackLoadFunction implements AdTask<iq0, AdRequestBundle> {
    public final Provider4<RequestLoader> provider;
    public final Metadata metadata;

    public FallbackLoadFunction(Provider4<RequestLoader> provider, Metadata metadata) {
        this.provider = provider;
        this.metadata = metadata;
    }

    @Override
    public ListenableFuture<AdRequestBundle> apply(iq0 failure) {
        return provider.get().load(metadata);
    }
}
