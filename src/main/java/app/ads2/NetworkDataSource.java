package app.ads2;

/**
 * Makes HTTP data sources for one player. When report is set they tell the player of their
 * transfers; cacheFlags is handed to each source.
 */
public final class NetworkDataSource implements DataSourceFactory {
    public static final int CONNECT_TIMEOUT_MS = 8000;
    public static final int READ_TIMEOUT_MS = 8000;

    public final MediaPlayerImpl player;
    public final String userAgent;
    public final boolean report;
    public final int cacheFlags;

    public NetworkDataSource(MediaPlayerImpl player, String userAgent, boolean report, int cacheFlags) {
        this.player = player;
        this.userAgent = userAgent;
        this.report = report;
        this.cacheFlags = cacheFlags;
    }

    @Override
    public DataSource createDataSource() {
        HttpDataSource3 source = new HttpDataSource3(userAgent, report ? player : null, CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS, cacheFlags);
        player.connections.add(new java.lang.ref.WeakReference<>(source));
        return source;
    }
}
