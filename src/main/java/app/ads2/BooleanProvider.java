package app.ads2;

/** Supplies boolean to ConsentConfig and ServiceFactory. */
public interface BooleanProvider {
    boolean get();
}
