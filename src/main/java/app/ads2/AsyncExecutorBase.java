package app.ads2;

/** Async executor base, as AdsInitializer2 uses it. */
public class AsyncExecutorBase {

}
