package app.ads2;

/** Provides the client info headers. */
public interface ClientInfoHeadersProvider extends Provider4<ClientInfoHeaders> {
}
