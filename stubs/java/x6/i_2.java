package x6;

/** Stands in for Play services' RemoteCall: runs a call on a client, completing the given source. */
public interface i_2 {
    void accept(Object client, Object completionSource);
}
