package app.ads2;

import java.util.concurrent.BlockingQueue;

/**
 * A worker thread that takes requests off its queue one at a time until it is told to quit
 * (quit set, then interrupted).
 */
public abstract class TaskChannel extends Thread {
    public BlockingQueue queue;
    public volatile boolean quit;

    /** Handles one request taken from the queue. */
    protected abstract void process(Object request) throws InterruptedException;

    @Override
    public void run() {
        while (true) {
            try {
                process(this.queue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored; the thread goes back to the queue.
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
