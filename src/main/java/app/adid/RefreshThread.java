package app.adid;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Keeps an advertising-id client's binding for a while after a lookup: unless its latch is
 * counted down first, it disconnects the client when the interval ends and marks itself ready, so
 * the next lookup binds again.
 */
public class RefreshThread extends Thread {
    public final WeakReference<AdIdClient> client;
    public final long intervalMillis;
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean ready = false;

    public RefreshThread(AdIdClient client, long intervalMillis) {
        this.client = new WeakReference<>(client);
        this.intervalMillis = intervalMillis;
        start();
    }

    @Override
    public void run() {
        try {
            if (!latch.await(intervalMillis, TimeUnit.MILLISECONDS)) {
                disconnectClient();
            }
        } catch (InterruptedException e) {
            disconnectClient();
        }
    }

    private void disconnectClient() {
        AdIdClient adIdClient = client.get();
        if (adIdClient != null) {
            adIdClient.disconnect();
            ready = true;
        }
    }
}
