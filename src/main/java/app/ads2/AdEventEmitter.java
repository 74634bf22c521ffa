package app.ads2;

/** Ad event emitter: the calls AdSessionManager makes on it. */
public interface AdEventEmitter {

}
