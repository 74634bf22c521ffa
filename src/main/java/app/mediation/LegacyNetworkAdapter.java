package app.mediation;

import com.google.ads.mediation.a_2;

/**
 * A legacy mediation adapter: it names the class of its network extras and of its server
 * parameters (which the SDK instantiates and fills from the server's JSON), and is destroyed with
 * its ad. E is the extras type and S the server parameters type.
 */
public interface LegacyNetworkAdapter<E extends AdNetworkExtras, S extends a_2> {
    void destroy();

    Class<E> getAdditionalParametersType();

    Class<S> getServerParametersType();
}
