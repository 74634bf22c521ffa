package app.ads2;

/** Key base, as AdSessionManager and ItemKey use it. */
public abstract class KeyBase {
    public boolean isEnabled() {
        return false;
    }

    public String tag() {
        return null;
    }

    public abstract boolean isFlagged();

    public abstract boolean isActive();
}
