package app.ads2;

/** Base signal service, as SignalService uses it. */
public abstract class BaseSignalService {

}
