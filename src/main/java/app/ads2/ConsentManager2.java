package app.ads2;

/**
 * Keeps the consent value the web side last sent and when it expires (Long.MAX_VALUE for never).
 * Writers change both under this object's lock and then call onChanged, still holding it.
 */
public abstract class ConsentManager2 {
    public String value;
    public long expiresAt = Long.MAX_VALUE;

    /** Called under this object's lock after value or expiresAt changed. */
    public abstract void onChanged();
}
