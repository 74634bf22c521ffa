package ads;

import app.ads2.DeferredResult;

/**
 * Runs when a signals connection's shared result has completed: disconnects the client and
 * readies it for the next connection, with a fresh result.
 */
public final class ClientCleanup implements Runnable {
    public final SignalClient client;

    public ClientCleanup(SignalClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client.lock) {
            client.connecting = false;
            client.request = null;
            client.result = new DeferredResult<>();
            client.gmsClient.disconnect();
        }
    }
}
