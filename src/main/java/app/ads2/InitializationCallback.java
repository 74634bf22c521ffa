package app.ads2;

/** Handed to an initialization step by its caller; the steps report through their exception instead. */
public interface InitializationCallback {
}
