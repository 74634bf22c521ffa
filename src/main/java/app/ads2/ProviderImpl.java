package app.ads2;

/** The provider ProviderHolder falls back to when none can be loaded by name. */
public class ProviderImpl {
}
