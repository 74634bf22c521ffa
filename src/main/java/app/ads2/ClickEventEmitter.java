package app.ads2;

/** Click event emitter: the calls AdSessionManager makes on it. */
public interface ClickEventEmitter {

}
