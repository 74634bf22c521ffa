package app.ads.bridge2;

/** Module that supplies the request's text value to the ValueSupplier providers built from it. */
public final class DataException {
    public final String value;

    /** The client callback of the request, when the module is built around one; null otherwise. */
    public final client.ClientCallback callback;

    public DataException(client.ClientCallback callback) {
        this.value = null;
        this.callback = callback;
    }
}
