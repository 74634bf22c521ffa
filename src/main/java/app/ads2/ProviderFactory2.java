package app.ads2;

/** Gives the layout info of the message classes it knows. */
public interface ProviderFactory2 {
    boolean isAvailable(Class<?> type);

    Provider3 createProvider(Class<?> type);
}
