package app.ads2;

/**
 * A target of an ad's callback relay that is told when the ad's session flushes what it has
 * gathered. The relay is one itself and passes the flush on to the session target it holds.
 */
public abstract class Task {
    public abstract void onFlush();
}
