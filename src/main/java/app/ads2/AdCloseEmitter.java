package app.ads2;

/** Ad close emitter: the calls AdSessionManager makes on it. */
public interface AdCloseEmitter {

}
