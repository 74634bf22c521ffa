package tasks;

import app.ads2.AdServiceClient;
import app.ads2.RemoteFetcher;

/** Run when a remote fetch finishes, however it ends: disconnects the client the fetch opened. */
public final class DelayedRunnable implements Runnable {
    public final RemoteFetcher fetcher;

    public DelayedRunnable(RemoteFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        AdServiceClient connection = fetcher.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }
}
