package app.ads2;

/** A source that takes part in SDK start-up; providers bind it to an executor. */
public interface InitSource {
}
