package app.ads.bridge2;

/** Data exception, as ValueSupplier and SignalService use it. */
public class DataException {
    public String value;
}
