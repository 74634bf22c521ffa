package app.ads.bridge2;

/** Module that supplies the request's text value to the ValueSupplier providers built from it. */
public final class DataException {
    public final String value;

    public DataException(String value) {
        this.value = value;
    }
}
