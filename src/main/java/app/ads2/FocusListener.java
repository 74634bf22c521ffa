package app.ads2;

/** Told by AudioFocusController each time the held audio focus changes. */
public interface FocusListener {
    void notifyChanged();
}
