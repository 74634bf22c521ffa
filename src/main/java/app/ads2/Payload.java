package app.ads2;

/** Payload, as AdSession and CacheHolder use it. */
public class Payload {
    public Object callback;

    public Object lookup(String a0) {
        return null;
    }
}
