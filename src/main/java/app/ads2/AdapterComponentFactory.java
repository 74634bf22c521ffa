package app.ads2;

/**
 * Builds the component of an ad loaded through a mediation adapter, from its signer (request,
 * settings, adapter key) and the listener the ad's load result is reported to.
 */
public interface AdapterComponentFactory {
    AdapterComponent create(CmacSigner signer, TaskDispatcher2 listener);
}
