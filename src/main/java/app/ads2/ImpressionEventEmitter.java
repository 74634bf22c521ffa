package app.ads2;

/** Impression event emitter: the calls AdSessionManager makes on it. */
public interface ImpressionEventEmitter {

}
