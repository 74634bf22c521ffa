package ads;

/** A request whose data is fetched through the remote service and cached. */
public final class CachingDataSource {
    public Object request;
}
