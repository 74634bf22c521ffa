package functions;

/** Shared runnables; DEFAULT does nothing. */
public class Runnables {
    public static final Runnable DEFAULT = new Runnable() {
        @Override
        public void run() {
        }
    };
}
