package ads;

/** A second request whose data is fetched through the remote service and cached. */
public final class CachingDataSource2 {
    public Object request;
}
