package app.ads2;

/** Layout info of one message class, as a ProviderFactory2 hands it out. */
public interface Provider3 {
}
