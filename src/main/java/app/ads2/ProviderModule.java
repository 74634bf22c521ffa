package app.ads2;

/** A provider module handed to the providers it configures; EmptyFieldSet takes one and ignores it. */
public interface ProviderModule {
}
