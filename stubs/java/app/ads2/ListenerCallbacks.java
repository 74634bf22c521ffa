package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerCallbacks {
    /** Posted by a resource loader after it starts an asynchronous load. */
    public static class DelayedRunnable implements Runnable {
        public ResourceLoader loader;

        public DelayedRunnable(ResourceLoader loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
        }
    }
}
