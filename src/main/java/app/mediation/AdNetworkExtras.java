package app.mediation;

/**
 * Extras a publisher gives one legacy ad network: each network's adapter names its own extras
 * class, and the SDK hands the publisher's instance of that class to the adapter with each request.
 */
public interface AdNetworkExtras {
}
