package app.ads2;

/** Graph module around a provider whose value must not be null (the dispatch task checks it). */
public final class SupplierModule {
    public Provider4<?> supplier;
}
