package app.ads2;

/**
 * Key of one session in SessionCache: what a snapshot builder takes of a request. Implementations
 * give value equality, so equal requests share a session.
 */
public interface Snapshot {

}
