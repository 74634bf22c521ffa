package app.ads2;

/** Told the new value of an on/off setting. */
public interface ValueObserver {
    void setEnabled(boolean enabled);
}
