package app.ads2;

/** Load observer: the calls AdLoaderImpl makes on it. */
public interface LoadObserver {

}
