package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.playservices.messages.BaseClient;

/**
 * Once the fetcher's client connects, completes the pending lookup with the connected service, so
 * the queued fetch can be sent to it. A lost service or a suspended connection fails the lookup.
 */
public final class ConnectionReadyListener implements BaseClient.ConnectionCallbacks {
    public final RemoteFetcher fetcher;
    public final DeferredResult lookup;

    public ConnectionReadyListener(RemoteFetcher fetcher, DeferredResult lookup) {
        this.fetcher = fetcher;
        this.lookup = lookup;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        try {
            lookup.complete(fetcher.connection.getAdService());
        } catch (DeadObjectException | IllegalStateException e) {
            lookup.setException(e);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        lookup.setException(new IllegalStateException());
    }
}
