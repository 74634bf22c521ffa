package app.ads2;

/** Video event emitter: the calls AdSessionManager makes on it. */
public interface VideoEventEmitter {

}
