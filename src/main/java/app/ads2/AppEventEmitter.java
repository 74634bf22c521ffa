package app.ads2;

/** App event emitter: the calls AdSessionManager makes on it. */
public interface AppEventEmitter {

}
