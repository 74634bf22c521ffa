package app.ads2;

/** Snapshot, as SessionCache and AsyncChain use it. */
public class Snapshot {

}
